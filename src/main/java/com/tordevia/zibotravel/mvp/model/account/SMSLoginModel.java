/*
 * Builds the two SMS login requests, one fetching a verification code and one logging in with that
 * code, and returns them as Observables from the UserService obtained through the repository
 * manager. Each method builds a params object, passes it with the injected Gson to SignHelper,
 * stores the returned sign on that same object and sends it with the returned header. mGson must
 * be injected before either call, and onDestroy clears it.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.SMSLoginParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class SMSLoginModel extends BaseModel implements SMSLoginContract.Model {

    /**
     * Package-visible so the members injector in this package can assign it; in this class it is
     * only handed to SignHelper when signing requests.
     */
    Gson mGson;

    Application mApplication;

    public SMSLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String providerid, String codeType) {
        VerifyCodeParams params = new VerifyCodeParams(providerid, codeType);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.
                obtainRetrofitService(UserService.class).
                doVerifyCode(headerDataAndSign.getHeader(),params);
    }

    @Override
    public Observable<BaseJson<User>> smsLogin(String providerid, String verfycode, String joinid) {
        SMSLoginParams params = new SMSLoginParams(providerid, verfycode, joinid);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.
                obtainRetrofitService(UserService.class).
                doCodeLogin(headerDataAndSign.getHeader(),params);
    }

    /**
     * Releases both references after the base cleanup, so a later request from this instance would
     * pass a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
