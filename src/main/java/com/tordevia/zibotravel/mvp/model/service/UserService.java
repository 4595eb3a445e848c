/*
 * Declares the user account calls as a Retrofit interface: registration, login by password or SMS,
 * verification codes, password checks and changes, and profile reads and updates. It also covers
 * logout, version checks, salt and ride-hailing URL lookups, and launch statistics. Each method
 * POSTs its parameter object as the body to a path relative to the base URL and sends the caller's
 * string in the "header" header. Every method except the launch statistics call returns an
 * Observable that sends the request on subscription. That one returns a Call instead. Logout,
 * version check and URL lookup still send a NoBodyParams body because each declares @Body.
 */
package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.UpdatePwdInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.AppInstallParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckIsLoginPwdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckOldPasswordParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckVerfyCodeParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ForgetPwdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.LoginParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.RegisterParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.SMSLoginParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UpdateUserInformationParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Register, both login forms, the verification code request, the forgot-password check, profile
 * read and update, and logout all decode into BaseJson<User>, so one handler can take the user
 * from any of them. appFirstStart, checkOldPassword and checkCode return raw BaseJson with no
 * typed payload. The statistical Call runs only when the caller invokes execute, which blocks the
 * calling thread, or enqueue, which runs it asynchronously. A Call instance runs once, so a repeat
 * needs clone.
 */
public interface UserService {
    /**
     * 注册
     */
    @POST("user/userModule/register")
    Observable<BaseJson<User>> doRegister(@Header("header") String headerInfo,
                                          @Body RegisterParams requestInfo);

    /**
     * 应用首次启动
     */
    @POST("user/userModule/appFirstStart")
    Observable<BaseJson> appFirstStart(@Header("header") String headerInfo,
                                       @Body AppInstallParam appInstallParam);

    /**
     * 登录
     */
    @POST("user/userModule/login")
    Observable<BaseJson<User>> doLogin(@Header("header") String headerInfo,
                                       @Body LoginParams loginParams);

    /**
     * 获取验证码
     */
    @POST("user/userModule/getVerificationCode")
    Observable<BaseJson<User>> doVerifyCode(@Header("header") String headerInfo,
                                            @Body VerifyCodeParams verifyCodeParams);

    /**
     * 查看是否设置登录密码
     */
    @POST("user/userModule/checkIsSetPassword")
    Observable<BaseJson<CheckSetPwdInfo>> checkIsSetPassword(@Header("header") String headerInfo,
                                                             @Body CheckIsLoginPwdParams checkIsLoginPwdParams);

    /**
     * 验证旧登录密码是否正确
     */
    @POST("user/userModule/checkOldPassword")
    Observable<BaseJson> checkOldPassword(@Header("header") String headerInfo,
                                          @Body CheckOldPasswordParams checkOldPasswordParams);

    /**
     * 修改登录密码
     */
    @POST("user/userModule/updatePassword")
    Observable<BaseJson<UpdatePwdInfo>> updatePwd(@Header("header") String headerInfo,
                                                  @Body UpdatePwdParams updatePwdParams);

    /**
     * 手机短信登录
     */
    @POST("user/userModule/verifyLogin")
    Observable<BaseJson<User>> doCodeLogin(@Header("header") String headerInfo,
                                           @Body SMSLoginParams smsLoginParams);

    /**
     * 忘记密码登录
     */
    @POST("user/userModule/checkUpdatePasswordVerCode")
    Observable<BaseJson<User>> doForgetPwd(@Header("header") String headerInfo,
                                           @Body ForgetPwdParams forgetPwdParams);


    /**
     * 获取个人信息
     */
    @POST("user/userModule/getUserInfo")
    Observable<BaseJson<User>> getUserInfo(@Header("header") String headerInfo,
                                           @Body UserInformationParams userInformationParams);

    /**
     * 修改用户信息
     */
    @POST("user/userModule/uploadUserInfo")
    Observable<BaseJson<User>> uploadUserInfo(@Header("header") String headerInfo,
                                              @Body UpdateUserInformationParams updateUserInformationParams);

    /**
     * 注销登录
     */
    @POST("user/userModule/logout")
    Observable<BaseJson<User>> outLogin(@Header("header") String headerInfo,
                                        @Body NoBodyParams noBodyParams);

    /**
     * 查看是否有新版本更新
     */
    @POST("user/userModule/checkVersionUpdate")
    Observable<BaseJson<VersionUpdateInfo>> checkUpdate(@Header("header") String headerInfo,
                                                        @Body NoBodyParams noBodyParams);

    /**
     * 校验验证码
     */
    @POST("user/userModule/checkVerCode")
    Observable<BaseJson> checkCode(@Header("header") String headerInfo,
                                   @Body CheckVerfyCodeParams checkVerfyCodeParams);


    /**
     * @Description 获取随机盐
     */
    @POST("user/userModule/getSalt")
    Observable<BaseJson<UserSaltInfo>> getUserSalt(@Header("header") String headerInfo,
                                                   @Body UserSaltParams saltParams);


    /**
     * @Description 获取网约车url
     */
    @POST("user/userModule/getNetcarIndexUrl")
    Observable<BaseJson<NetCarUrlInfo>> getNetCarUrl(@Header("header") String headerInfo,
                                                     @Body NoBodyParams noBodyParams);


    /**
     * @Description 应用启动统计
     */
    @POST("user/userModule/appStart")
    Call<BaseJson> statistical(@Header("header") String headerInfo, @Body NoBodyParams noBodyParams);
}
