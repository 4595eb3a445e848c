/*
 * Groups four signed account requests behind one model: fetching and checking a verification code
 * through UserService, reading the online account balance through AccountService, and cancelling
 * the account through PayService. Each service is obtained from the repository manager. Every
 * method follows the same order: build a request object, pass it with the injected Gson to
 * SignHelper, store the returned sign on the object, then send it with the returned header. mGson
 * must be set before any call, and onDestroy clears it along with mApplication.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.CancleAccountReq;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckVerfyCodeParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.PayService;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class UpdateLoginPwdModel extends BaseModel implements UpdateLoginPwdContract.Model {

    /**
     * Package-visible so the members injector in this package can assign it; every request method
     * here passes it to SignHelper.
     */
    Gson mGson;

    Application mApplication;

    public UpdateLoginPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    /**
     * Builds the same request as SMSLoginModel.getVerifyCode, passing the code type through
     * unchanged.
     */
    @Override
    public Observable<BaseJson<User>> getVerifyCode(String providerid, String code_type) {
        VerifyCodeParams params = new VerifyCodeParams(providerid, code_type);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.
                obtainRetrofitService(UserService.class).
                doVerifyCode(headerDataAndSign.getHeader(),params);
    }

    /**
     * After this runs, any of the four request methods would pass a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * NoBodyParams takes no caller data, so the sign covers only what that object holds on its
     * own.
     */
    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerDataAndSign.getHeader(),params);
    }

    /**
     * Unlike the TransferAccountsModel version, no real name is set; the request carries only an
     * optional zfbAccount and the verify code.
     */
    @Override
    public Observable<BaseJson> cancellationAccount(String zfbAccount, String verifyCode) {
        CancleAccountReq cancleAccountReq=new CancleAccountReq();
        // A null or empty zfbAccount leaves that field unset; "" skips the setter.
        if (!TextUtils.isEmpty(zfbAccount)){
            cancleAccountReq.setZfbAccount(zfbAccount);
        }
        cancleAccountReq.setVerifyCode(verifyCode);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, cancleAccountReq);
        cancleAccountReq.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).cancellationAccount(headerDataAndSign.getHeader(),cancleAccountReq);
    }

    /**
     * Sends providerid, code type and code to UserService.checkCode after signing them; the
     * response is untyped BaseJson, so callers read no payload type from it.
     */
    @Override
    public Observable<BaseJson> checkVerifyCode(String providerid, String code_type, String code) {
        CheckVerfyCodeParams params = new CheckVerfyCodeParams(providerid, code_type, code);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.
                obtainRetrofitService(UserService.class).
                checkCode(headerDataAndSign.getHeader(),params);
    }
}
