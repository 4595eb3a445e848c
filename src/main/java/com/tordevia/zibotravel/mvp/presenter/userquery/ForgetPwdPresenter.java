/*
 * Runs the two steps of password recovery in order. getVerifyCode asks the server to send a code
 * to the mobile, and checkUpdatePasswordVerCode then submits mobile and code. Each reply's status
 * selects one view callback, and 1100001 goes to unregistered in both steps. Only the second step
 * writes shared state, saving the returned user to UserCacheImpl before the view moves on.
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
import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Forgotten login password: sends the SMS code, then checks it. A passed check logs the user in
 * (the user is cached) and hands the phone and the user's salt on to the new-password screen.
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    /**
     * Set by ForgetPwdPresenter_Factory after construction. mApplication is needed by tokenInvalid
     * and saveUser, and all four fields are cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String mobile, String method) {
        // The method argument is passed to the model unchanged; this class never inspects it.
        mModel.getVerifyCode(mobile, method)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The view gets a fixed failure text before the log line and before
                        // super.onError hands t to the shared RxErrorHandler.
                        mRootView.getVerifyCodeFail("请求失败");
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> json) {
                        // The body is typed as User but is never read here; only the status picks
                        // the branch.
                        if (json.getStatus() == 0) {
                            mRootView.getVerifyCodeSuccess();
                        } else if (json.getStatus() == 1100001) {
                            mRootView.unregistered();
                        } else if (json.getStatus() == 1100010) {
                            IntentUtils.tokenInvalid(mApplication, json.getMessage());
                        } else {
                            mRootView.getVerifyCodeFail(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 校验忘记密码验证码
     */
    public void checkUpdatePasswordVerCode(String mobile, String verifyCode) {
        mModel.retrievePwd(mobile, verifyCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Same failure handling as getVerifyCode: a fixed text to the view, then t
                        // goes to the shared RxErrorHandler.
                        mRootView.checkUpdateCodeVerCodeFail("请求失败");
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.getStatus() == 0) {
                            // 忘记密码登录: the check logs the user in, and the new password is set as theirs
                            User user = json.getData();
                            // saveUser is called before the view is told, so by the time
                            // checkUpdateCodeVerCodeuccess runs, this reply's user has been handed
                            // to the cache. getData may be null and is passed on as is.
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            // The mobile is echoed back unchanged with the salt. A null user
                            // yields "", otherwise the user's own salt, for example "x9".
                            mRootView.checkUpdateCodeVerCodeuccess(mobile, user == null ? "" : user.getSalt());
                        } else if (json.getStatus() == 1100001) {
                            mRootView.unregistered();
                        } else {
                            mRootView.checkUpdateCodeVerCodeFail(json.getMessage());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs before the fields are cleared. Afterwards the presenter holds no
     * Application, so neither request should be started again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
