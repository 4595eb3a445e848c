/*
 * Provides the settings screen with four signed requests: an abnormal-order query and the account
 * balance through AccountService, and logout and a password-set check through UserService. Each
 * method creates its params, gets a header and a sign from SignHelper using the injected Gson,
 * writes the sign back onto the params and passes both to the matching Retrofit service call. The
 * Gson and Application fields are filled after construction by SttingModel_Factory or
 * SttingModel_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckIsLoginPwdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class SttingModel extends BaseModel implements SttingContract.Model {

    /**
     * All four requests pass this to SignHelper. It is null before injection and becomes null
     * again after onDestroy.
     */
    Gson mGson;

    Application mApplication;

    public SttingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<QueryAbnormalOrderInfo>> queryOrderValidate() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).queryOrderValidate(headerAndSingn.getHeader(),params);
    }

    @Override
    public Observable<BaseJson<User>> outLogin() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, null);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).outLogin(headerAndSingn.getHeader(),params);
    }

    @Override
    public Observable<BaseJson<CheckSetPwdInfo>> checkIsSetPassword(String loginName) {
        // loginName goes into the params unchanged; this method does not check it for null or
        // empty.
        CheckIsLoginPwdParams params = new CheckIsLoginPwdParams(loginName);
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkIsSetPassword(headerAndSingn.getHeader(),params);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // Built in the same way as MyModel.getAccountBalance, against the same AccountService
        // call.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerAndSingn.getHeader(),params);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown, so any request made afterwards passes a
        // null Gson to SignHelper.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
