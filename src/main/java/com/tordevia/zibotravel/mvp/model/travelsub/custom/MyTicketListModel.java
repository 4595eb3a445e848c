/*
 * Loads the custom bus ticket list. The caller fills a CustomTicketParam, which SignHelper signs
 * with the injected Gson. The param is given its sign and sent with the returned header to
 * CustomBusService. The returned Observable performs the request on subscription, and onDestroy
 * drops the Gson and Application references.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

/**
 * ------------ 我的票据 Model 层   --------------
 */
public class MyTicketListModel extends BaseModel implements MyTicketContract.Model {

    Gson mGson;
    Application mApplication;

    public MyTicketListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<MyTicketInfo>> myTicketsList(CustomTicketParam param) {
        // The signer sees the param exactly as the caller built it, so all query fields must be
        // set first; this method adds only the sign.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .myTicketsList(dataAndSign.getHeader(), param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
