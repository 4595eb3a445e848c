/*
 * Fetches the online account balance through AccountService with a signed request. The method
 * builds a NoBodyParams and has SignHelper produce a header and a sign from it using the injected
 * Gson. It stores the sign on the params and sends both. Gson is injected after construction and
 * cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class OnlineAccountModel extends BaseModel implements OnlineAccountContract.Model {
    Gson mGson;
    Application mApplication;

    public OnlineAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // The params object is created to be signed and to carry the sign into the request.
        NoBodyParams accountLookupParams = new NoBodyParams();
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, accountLookupParams);
        // 将加密串传给实体类中
        accountLookupParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerAndSign.getHeader(),accountLookupParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
