/*
 * Runs the password-set check, balance lookup, pending-order check and logout requests for
 * SttingContract's view. Each method takes an observable from the model, composes it with
 * RxUtils.applySchedulers bound to the view, and maps the BaseJson reply onto view callbacks.
 * Transport errors reach the RxErrorHandler through super.onError, and in most methods they also
 * reach a view callback. The four fields are assigned after construction and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SttingPresenter extends BasePresenter<SttingContract.Model, SttingContract.View> {
    /**
     * These fields are package-private so SttingPresenter_MembersInjector can assign them. They
     * are null before injection and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SttingPresenter(SttingContract.Model model, SttingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * BasePresenter's teardown runs first, then the four injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void checkIsSetPassword(String mobile) {
        mModel.checkIsSetPassword(mobile)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // The loading indicator is hidden before the handler and the failure callback
                    // run. The view receives the throwable's own message, which can be null.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        super.onError(e);
                        mRootView.checkIsPassWordFial(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson data) {
                        if (null != data) {
                            // The raw BaseJson reply is cast to CheckSetPwdInfo.
                            CheckSetPwdInfo info = (CheckSetPwdInfo) data.getData();
                            if (data.getStatus() == 0) {
                                // Any flag ending in "0" counts as not set: "0" calls
                                // unregistered(), while "1" calls registered().
                                if (info.getIsSetPassword().endsWith("0")) {
                                    LogUtils.d("用户未设置登录密码");
                                    mRootView.unregistered();
                                } else {
                                    LogUtils.d("用户已设置登录密码");
                                    mRootView.registered();
                                }
                            } else if (data.getStatus() == 1100010 ||
                                    data.getStatus() == 1100014) {
                                // Only these two statuses are acted on. Any other non-zero status,
                                // like a null reply, leaves the view untouched.
                                IntentUtils.tokenInvalid(mApplication, data.getMessage());
                            }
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
                        // The view gets a fixed message rather than the exception text, and it is
                        // told before the error handler sees the throwable.
                        Log.d("返回错误信息", e.toString());
                        mRootView.getAccountBalanceFail("请求失败");
                        super.onError(e);
                    }

                    @Override
                    public void onNext(final BaseJson<OnlineAcountInfo> data) {
                        // With status 0 the payload's balance goes to the view; with any other
                        // status the view gets the server's message.
                        if (data.getStatus() == 0) {
                            OnlineAcountInfo acountInfo = data.getData();
                            mRootView.getAccountBalanceSuccess(acountInfo.getAcountBalance());
                        } else {
                            mRootView.getAccountBalanceFail(data.getMessage());
                        }
                    }
                });
    }

    public void queryOrderValidate() {
        mModel.queryOrderValidate()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryAbnormalOrderInfo>>(mErrorHandler) {

                    // Only onNext is overridden here, so transport errors reach the RxErrorHandler
                    // alone. A reply whose isSuccess() is false produces no callback either.
                    @Override
                    public void onNext(BaseJson<QueryAbnormalOrderInfo> data) {
                        if (data.isSuccess()) {
                            QueryAbnormalOrderInfo info = data.getData();
                            // TextUtils.isEmpty treats null and "" alike, and either one leads to
                            // queryOrderValidateNo. A non-empty id passes the whole info object to
                            // the view.
                            if (!TextUtils.isEmpty(info.getOrderId())) {
                                mRootView.queryOrderValidateSuccess(info);
                            } else {
                                mRootView.queryOrderValidateNo();
                            }
                        }
                    }
                });
    }


    public void outLogin(){
        // Preferences are wiped before the null check, so they are cleared even when the view is
        // gone and no request is sent.
        SPUtils.clear(mApplication);
        if(mRootView != null){
            mModel.outLogin()
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        // After the error handler runs, a failed request still reports a
                        // successful logout with a fixed message.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.outLoginSuccess("退出登录成功");
                        }

                        @Override
                        public void onNext(BaseJson data) {
                            // Status 0 shows the server's message and every other status shows the
                            // fixed message. A null reply triggers no callback.
                            if (null != data) {
                                if(data.getStatus() == 0){
                                    mRootView.outLoginSuccess(data.getMessage());
                                } else if (data.getStatus() == 1100010 ||
                                        data.getStatus() == 1100014) {
                                    mRootView.outLoginSuccess("退出登录成功");
                                }else {
                                    mRootView.outLoginSuccess("退出登录成功");
                                }
                            }
                        }
                    });
        }
    }
}
