/*
 * Builds the signed network requests for signing in: the salt lookup for a phone number, the
 * verification-code request, login with a code and a login way, and SMS login. Every method
 * follows the same path. It wraps the arguments in a params object and passes it with the injected
 * Gson to SignHelper. It then copies the resulting sign onto the params and calls the matching
 * UserService method with the header and the params. The service is fetched from the repository
 * manager on each call. mGson is injected after construction and set to null in onDestroy, so
 * requests are valid only between those points.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.SMSLoginParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.zibotravel.mvp.contract.userquery.LoginContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Used as the serializer handed to SignHelper; it is null until injected.
     */
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<UserSaltInfo>> getUserSalt(String userPhone) {
        // 创建发送信息对应的实体类
        UserSaltParams userSaltParams = new UserSaltParams(userPhone);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, userSaltParams);
        // 将加密串传给实体类中
        userSaltParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSalt(headerAndSign.getHeader(), userSaltParams);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String userPhone, String action) {
        VerifyCodeParams verifyCodeParams = new VerifyCodeParams(userPhone, action);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, verifyCodeParams);
        // 将加密串传给实体类中
        verifyCodeParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doVerifyCode(headerAndSign.getHeader(), verifyCodeParams);
    }

    @Override
    public Observable<BaseJson<User>> login(String userPhone, String smsCode, String loginWay) {
        // Takes the same argument shape as smsLogin but goes through LoginParams to doLogin; the
        // service endpoint is fixed by which method is called, not by loginWay.
        LoginParams loginParams = new LoginParams(userPhone, smsCode, loginWay);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, loginParams);
        // 将加密串传给实体类中
        loginParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doLogin(headerAndSign.getHeader(), loginParams);

    }

    @Override
    public Observable<BaseJson<User>> smsLogin(String userPhone, String smsCode, String action) {
        // Uses SMSLoginParams and doCodeLogin, and here the third argument is named action rather
        // than loginWay.
        SMSLoginParams sMSLoginParams = new SMSLoginParams(userPhone, smsCode, action);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, sMSLoginParams);
        // 将加密串传给实体类中
        sMSLoginParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doCodeLogin(headerAndSign.getHeader(), sMSLoginParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any request method would hand a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
