/*
 * Builds three signed requests, for the account balance, the user information and the
 * unread-message count, and returns each as the RxJava Observable from a Retrofit service. Every
 * method follows the same steps: fill a params object, ask SignHelper for a header and a sign
 * using the injected Gson, store the sign on the params, then pass the header and the params to
 * the service call. mGson and mApplication are set after construction by MyModel_Factory or
 * MyModel_MembersInjector, so they stay null until injection has run.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class MyModel extends BaseModel implements MyContract.Model {

    /**
     * Set by injection after the constructor and handed to SignHelper by every request; onDestroy
     * sets it back to null.
     */
    Gson mGson;

    Application mApplication;

    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        // The sign is stored only after getHeaderAndSign has received params, and this same params
        // object then goes to the service call together with the header.
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerAndSingn.getHeader(),params);
    }

    @Override
    public Observable<BaseJson<User>> getUserInfo(String userId) {
        // userId goes into the params unchanged; this method does not check it for null or empty.
        UserInformationParams params = new UserInformationParams(userId);
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(headerAndSingn.getHeader(),params);
    }

    @Override
    public Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).msgUnReadSizeNew(headerAndSingn.getHeader(),params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
