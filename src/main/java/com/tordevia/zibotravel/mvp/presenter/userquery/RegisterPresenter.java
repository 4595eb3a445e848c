/*
 * Drives the registration screen: it asks the model for a verification code or a new account, runs
 * each request through RxUtils.applySchedulers with the view, and passes the reply to the view's
 * success or failure callback. A reply counts as success only when its status is 0; any other
 * status hands the server message to the failure callback. A successful registration also stores
 * the returned user in UserCacheImpl, using the injected Application.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.RegisterContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    /**
     * This field and the three below are assigned by the members injector after the constructor
     * returns, so they are still null inside the constructor, and onDestroy sets them back to
     * null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     * @param Mobile 手机号码
     * @param type 服务类型
     */
    public void getVerifyCode(String Mobile, String type) {
        // Without a view there is nowhere to report the result, so no request is sent.
        if (mRootView == null) {
            return;
        }
        mModel.getVerifyCode(Mobile, type)
                .compose(RxUtils.<BaseJson>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the RxErrorHandler given to the
                        // subscriber before the view is told the request failed.
                        super.onError(t);
                        mRootView.getVerifyCodeFail("请求失败");
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A null reply gets the same generic failure text as a transport error.
                        if (baseJson == null) {
                            mRootView.getVerifyCodeFail("请求失败");
                        }else {
                            // 后台有返回值
                            if (baseJson.getStatus() == 0) {
                                // 获取验证码信息成功
                                mRootView.getVerifyCodeSuccess(baseJson);
                            }else {
                                // Any nonzero status, for example 5, shows the server's own
                                // message as the failure text.
                                mRootView.getVerifyCodeFail(baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 注册
     * @param Mobile 手机号码
     * @param password 密码
     * @param verifyCode 验证码
     */
    public void register(String Mobile, String password, String verifyCode) {
        mModel.register(Mobile, password, verifyCode)
                .compose(RxUtils.<BaseJson>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Here the view is told first and the error handler last, the reverse of
                        // the order in getVerifyCode.
                        Log.d("返回错误信息", t.toString());
                        mRootView.registerFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {
                            User user = (User) baseJson.getData();
                            // The user is cached before registerSuccess is called, so whatever the
                            // view does on success happens after the save. The cast on the line
                            // above throws if the data is not a User.
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            mRootView.registerSuccess(baseJson);
                        }else {
                            // 注册失败
                            mRootView.registerFail(baseJson.getMessage());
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
