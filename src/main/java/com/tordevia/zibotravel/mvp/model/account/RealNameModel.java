/*
 * Submits a real-name request through AccountService using a params object built by the caller.
 * The method signs that params with SignHelper and the injected Gson, writes the sign onto it and
 * sends it with the matching header.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class RealNameModel extends BaseModel implements RealNameContract.Model {
    Gson mGson;
    Application mApplication;

    public RealNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<RealNameInfo>> goRealName(ReakNameParams reakNameParams) {
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, reakNameParams);
        // 将加密串传给实体类中
        reakNameParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).goRealName(headerAndSign.getHeader(), reakNameParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // goRealName needs mGson set, so it must run before these references are cleared.
        this.mGson = null;
        this.mApplication = null;
    }
}
