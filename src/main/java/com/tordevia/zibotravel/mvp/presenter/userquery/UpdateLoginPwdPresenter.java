/*
 * Runs the verification-code, balance and account-cancellation requests for
 * UpdateLoginPwdContract's view. Each method takes an observable from the model, composes it with
 * RxUtils.applySchedulers bound to the view, and turns the BaseJson reply into success or failure
 * callbacks. super.onError passes transport errors to the injected RxErrorHandler. mApplication is
 * read in the 1100010/1100014 branches and in the preference wipe after cancellation.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdContract.Model, UpdateLoginPwdContract.View> {
    /**
     * These fields are null until assigned from this package and again after onDestroy.
     * mErrorHandler is read when each subscriber is built, and mApplication is read inside the
     * callbacks.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UpdateLoginPwdPresenter(UpdateLoginPwdContract.Model model, UpdateLoginPwdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void checkVerifyCode(String mobilePhone, String verifyCde,String type) {
        mModel.checkVerifyCode(mobilePhone, verifyCde,type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The error is logged and the view gets a fixed message before the handler
                        // processes the throwable.
                        Log.d("返回错误信息", e.toString());
                        mRootView.checkVerifyCodeFial("请求失败");
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseJson data) {
                        if (data != null) {
                            // There are three outcomes: status 0 succeeds; 1100010 or 1100014
                            // calls IntentUtils.tokenInvalid and then reports failure with the
                            // server message; any other status reports that message alone.
                            if (data.getStatus() == 0) {
                                mRootView.checkVerifyCodeSuccess();
                            } else if (data.getStatus() == 1100010 ||
                                    data.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, data.getMessage());
                                mRootView.checkVerifyCodeFial(data.getMessage());
                            }else {
                                mRootView.checkVerifyCodeFial(data.getMessage());
                            }
                        } else {
                            // A null reply gets the same fixed failure message used for transport
                            // errors.
                            mRootView.checkVerifyCodeFial("请求失败");
                        }
                    }
                });
    }

    public void getAccountBalance() {
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息", e.toString());
                        mRootView.getAccountBalanceFail("请求失败");
                        super.onError(e);
                    }

                    @Override
                    public void onNext(final BaseJson<OnlineAcountInfo> data) {
                        // With status 0 the payload's balance goes to the view; any other status
                        // passes on the server's message.
                        if (data.getStatus() == 0) {
                            OnlineAcountInfo acountInfo = data.getData();
                            mRootView.getAccountBalanceSuccess(acountInfo.getAcountBalance());
                        } else {
                            mRootView.getAccountBalanceFail(data.getMessage());
                        }
                    }
                });
    }

    public void getVerifyCode(String mobilePhone, String carType) {
        mModel.getVerifyCode(mobilePhone, carType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("返回错误信息", e.toString());
                        // Here the view gets the exception's own text, which can be null, and the
                        // loading indicator is hidden before the handler runs.
                        mRootView.getVerifyCodeFial(e.getMessage());
                        mRootView.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseJson data) {
                        if (data != null) {
                            if (data.getStatus() == 0) {
                                mRootView.getVerifyCodeSuccess();
                            } else if (data.getStatus() == 1100010 ||
                                    data.getStatus() == 1100014) {
                                // Unlike checkVerifyCode, these two statuses send no failure
                                // callback to the view; only tokenInvalid is called.
                                IntentUtils.tokenInvalid(mApplication, data.getMessage());
                            } else {
                                mRootView.getVerifyCodeFial(data.getMessage());
                            }
                        } else {
                            mRootView.getVerifyCodeFial("请求失败");
                        }
                    }
                });
    }


    /**
     * Nothing happens when the view is already detached: no request is sent and preferences stay
     * as they are.
     */
    public void cancellationAccount(String phone,String verifyCode){
        // Local preferences are cleared only once the server has cancelled the account.
        if(mRootView != null){
            mModel.cancellationAccount(phone,verifyCode)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable e) {
                            // The handler runs first, then the view gets a fixed failure message.
                            super.onError(e);
                            mRootView.cancellationAccountFail("注销失败");
                        }

                        @Override
                        public void onNext(BaseJson data) {
                            if (null != data) {
                                if(data.getStatus() == 0){
                                    // Preferences are cleared before the success callback, so the
                                    // view reacts with the store already empty.
                                    SPUtils.clear(mApplication);
                                    mRootView.cancellationAccountSuccess();
                                } else {
                                    // Any non-zero status keeps preferences and shows the server's
                                    // message; a null reply triggers no callback.
                                    mRootView.cancellationAccountFail(data.getMessage());
                                }
                            }
                        }
                    });
        }
    }
}
