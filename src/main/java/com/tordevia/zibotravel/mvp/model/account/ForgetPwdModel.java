/*
 * Builds the signed network requests for password recovery: looking up a phone number's salt,
 * requesting a verification code and submitting a new password. Each method wraps its arguments in
 * a params object and passes it, with the injected Gson, to SignHelper to get a header and a sign.
 * It then writes the sign back onto the params and sends both to a UserService obtained from the
 * repository manager. mGson is set by injection after construction and cleared in onDestroy, so
 * the request methods rely on being called between those two points.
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
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ForgetPwdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    /**
     * Gson handed to SignHelper on every request; it stays null until the members injector sets
     * it.
     */
    Gson mGson;
    Application mApplication;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<UserSaltInfo>> getSalt(String mobile) {
        UserSaltParams userSaltParams = new UserSaltParams(mobile);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, userSaltParams);
        // 将加密串传给实体类中
        userSaltParams.setSign(headerAndSign.getSign());
        // The header and the sign-bearing params come from the same SignHelper call, so both
        // describe this one request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSalt(headerAndSign.getHeader(), userSaltParams);
    }

    @Override
    public Observable<BaseJson<User>> getVerifyCode(String mobile, String action) {
        VerifyCodeParams verifyCodeParams = new VerifyCodeParams(mobile, action);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, verifyCodeParams);
        // 将加密串传给实体类中
        verifyCodeParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doVerifyCode(headerAndSign.getHeader(), verifyCodeParams);
    }

    @Override
    public Observable<BaseJson<User>> retrievePwd(String mobile, String password) {
        ForgetPwdParams forgetPwdParams = new ForgetPwdParams(mobile, password);
        // 生成请求头和加密后的基本数据
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, forgetPwdParams);
        // 将加密串传给实体类中
        forgetPwdParams.setSign(headerAndSign.getSign());
        // Follows the same three steps, with the new password included in the params that get
        // signed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).doForgetPwd(headerAndSign.getHeader(), forgetPwdParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these references are cleared, any later request call would pass a null Gson to
        // SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
