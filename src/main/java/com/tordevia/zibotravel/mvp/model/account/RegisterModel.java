/*
 * Builds the signed requests for registration: asking for a verification code, and registering
 * with the phone number, the code and a login way. Both methods wrap their arguments in a params
 * object and sign it with SignHelper and the injected Gson. They then put the sign on the params
 * and call the matching UserService method with the header. mGson is injected after construction
 * and nulled in onDestroy, so the requests only work between those points.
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
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.RegisterParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.zibotravel.mvp.contract.userquery.RegisterContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements RegisterContract.Model {
    Gson mGson;
    Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String mobile, String action) {
        // Sends the same doVerifyCode request as the login and password-recovery models, with
        // mobile and action as given by the caller.
        VerifyCodeParams verifyCodeParams = new VerifyCodeParams(mobile, action);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, verifyCodeParams);
        // 将加密串传给实体类中
        verifyCodeParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doVerifyCode(headerAndSign.getHeader(), verifyCodeParams);
    }

    @Override
    public Observable<BaseJson<User>> register(String mobile, String smsCode, String loginWay) {
        RegisterParams registerParams = new RegisterParams(mobile, smsCode, loginWay);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, registerParams);
        // 将加密串传给实体类中
        registerParams.setSign(headerAndSign.getSign());
        // The code from the earlier verification-code request travels inside registerParams, and
        // it is covered by the sign computed just above.
        return mRepositoryManager.obtainRetrofitService(UserService.class).doRegister(headerAndSign.getHeader(), registerParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once mGson is nulled, later requests would pass null to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
