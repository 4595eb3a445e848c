/*
 * Drives the SMS login screen: it requests a verification code, then logs in with the phone
 * number, code and a device identifier, and routes each reply to the view. Both requests share one
 * status mapping: 0 means success, 1100001 goes to the view's unregistered callback, 1100010 goes
 * to IntentUtils.tokenInvalid with the server message, and any other status goes to the failure
 * callback. Only a successful login posts the user and two notices on EventBus, caches the user in
 * UserCacheImpl and reports success to the view. The injected fields are set after construction
 * and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class SMSLoginPresenter extends BasePresenter<SMSLoginContract.Model, SMSLoginContract.View> {
    /**
     * This field and the three below stay null until the members injector or the factory sets them
     * after the constructor.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SMSLoginPresenter(SMSLoginContract.Model model, SMSLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     * @param Mobile 手机号码
     * @param type 服务类型
     */
    public void getVerifyCode(String Mobile, String type) {
        mModel.getVerifyCode(Mobile, type)
                .compose(RxUtils.<BaseJson>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // The view is told before the error is logged and before super.onError
                        // passes it to the RxErrorHandler.
                        mRootView.getVerifyCodeFail("请求失败");
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The status checks run in order. For a status of 1100010 the first two
                        // tests fail and only tokenInvalid runs, so the view gets no failure
                        // callback in that case.
                        if (baseJson.getStatus() == 0) {
                            // 获取验证码信息成功
                            mRootView.getVerifyCodeSuccess(baseJson);
                        } else if (baseJson.getStatus() == 1100001) {
                            // 未注册
                            mRootView.unregistered();
                        } else if (baseJson.getStatus() == 1100010) {
                            // 登录标识符失效
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                        } else {
                            // Any status not matched above, for example 5, shows the server's
                            // message as the failure text.
                            mRootView.getVerifyCodeFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 短信验证码登录
     * @param Mobile 手机号码
     * @param verifyCode 验证码
     * @param deviceId 设备标识
     */
    public void smsLogin(String Mobile, String verifyCode, String deviceId) {
        mModel.smsLogin(Mobile, verifyCode, deviceId)
                .compose(RxUtils.<BaseJson>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Unlike the code request, the failure text here is the throwable's own
                        // toString, and the loading indicator is hidden explicitly before the
                        // error handler receives the error.
                        mRootView.smsLoginFail(t.toString());
                        Log.d("返回错误信息", t.toString());
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {
                            // The cast throws if the data is not a User. The three posts below use
                            // string tags, and subscribers receive them only when they register with
                            // exactly these tags. They and the cache save run for status 0 only.
                            User user = (User) baseJson.getData();
                            // 把用户信息通过EventBus发送给个人信息界面
                            EventBus.getDefault().post(user, "updatePersonalInformation");
                            // 通知个人中心 更新余额
                            EventBus.getDefault().post("余额", "personal_center_account_balance");
                            // 需要重新预加载WebView
                            EventBus.getDefault().post("预加载", "whether_need_preload_webview");
                            // The user is stored after the three posts and before smsLoginSuccess,
                            // so the view's success handling runs after the save.
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            // 登录成功
                            mRootView.smsLoginSuccess();
                        } else if (baseJson.getStatus() == 1100001) {
                            // 未注册
                            mRootView.unregistered();
                        } else if (baseJson.getStatus() == 1100010) {
                            // 登录标识符失效
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                        } else {
                            // 登录失败
                            mRootView.smsLoginFail(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
