/*
 * Presenter that forwards QR-code activation, activation-fee lookup, online balance,
 * account-consume, pay-result and recharge-order requests to the model. Each request runs through
 * an RxUtils scheduler transformer bound to the view, and the outcome is reported back to the
 * view. The success paths for activation and balance also rewrite the cached User through
 * UserCacheImpl, so later reads of the cache see the new state. The four fields are not set by the
 * constructor but afterwards by OpenQrCodeFeePresenter_MembersInjector, so every request method
 * relies on that injection having run first.
 */
package com.tordevia.zibotravel.mvp.presenter.travel;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OpenQrCodeFeePresenter extends BasePresenter<OpenQrCodeFeeContract.Model, OpenQrCodeFeeContract.View> {

    /**
     * Filled in after construction by the members injector. Every subscriber below passes it to
     * ErrorHandleSubscriber, and onDestroy clears it along with the other three fields.
     */
    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    public OpenQrCodeFeePresenter(OpenQrCodeFeeContract.Model model, OpenQrCodeFeeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 激活二维码
     * @param cardno
     */
    public void activateQR(String cardno) {
        // Success here is judged by isSuccess(), whereas the balance and payment calls below
        // compare the status field with 0.
        mModel.openQrCode(cardno)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error goes to the error handler first and then reaches the view
                        // with an empty message. A server-side failure instead passes the server's
                        // message to both openQrCodeFail and showMessage.
                        mRootView.openQrCodeFail("");
                    }
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                            // 开通二维码
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            user.setIsOpenQrcode("1");
                            UserCacheImpl.getInstance().saveUser(mApplication,user);
                            mRootView.openQrCodeSuccess();
                        } else {
                            mRootView.openQrCodeFail(baseJson.getMessage());
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取激活二维码工本费
     */
    public void getOpenQrcodeFee() {
        mModel.getOpenQrcodeFee()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OpenQrcodeFeeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the shared error handler never
                        // sees a failure of this request; only the view receives the throwable's
                        // message.
                        mRootView.getOpenQrcodeFeeFail(t.getMessage());
                    }
                    @Override
                    public void onNext(BaseJson<OpenQrcodeFeeInfo> baseJson) {
                        if(baseJson.isSuccess()){
                            mRootView.getOpenQrcodeFeeSuccess(baseJson.getData());
                        } else {
                            mRootView.getOpenQrcodeFeeFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取在线账户余额
     */
    public void getAccountBalance(){
        // Unlike the other requests in this class, the balance request uses
        // applySchedulersNoLoading instead of applySchedulers.
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A thrown error is logged and then handed to the error handler. The view
                        // gets no fail callback in this case, only when the server returns a
                        // non-zero status.
                        Log.d("返回错误信息",t.toString());
                        super.onError(t);
                    }
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> baseJson) {
                        // Status 0 means success. The balance is written to the SPManager store
                        // and to the cached User before the view callback, so both stores hold the
                        // same value when getBalanceSuccess runs.
                        if (baseJson.getStatus() == 0){
                            OnlineAcountInfo data = baseJson.getData();
                            SPManager.getInstance().saveAccountBalance(mApplication, data.getAcountBalance());
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            user.setBalance(data.getAcountBalance());
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            mRootView.getBalanceSuccess(data.getAcountBalance());
                        } else {
                            mRootView.getBalanceFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 在线账户消费
     * @param fee
     * @param password
     * @param qrCode
     */
    public void onlineAccountConsume(long fee, String password, String qrCode){
        // When no user is cached, no request is sent and the view receives no callback at all.
        User userCache = UserCacheImpl.getInstance().getUser(mApplication);
        if(userCache != null){
            // The password is not sent as typed. It is concatenated with the cached user's salt
            // and MD5-hashed; for example, password "1234" with salt "ab" sends the MD5 of
            // "1234ab".
            String finalPassWord = Md5Util.getMd5(password + userCache.getSalt());
            mModel.onlineAccountConsume(fee,finalPassWord,qrCode)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // Both a thrown error and a non-zero status report code 3 to
                            // onFailure, so the view can tell them apart only by the message. The
                            // view is notified before the error handler runs.
                            mRootView.onFailure(3,t.getMessage());
                            super.onError(t);
                        }
                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> baseJson) {
                            if(baseJson.getStatus() == 0){
                                mRootView.onlineAccountConsumeSuccess(baseJson.getData());
                            }else {
                                mRootView.onFailure(3,baseJson.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 获取在线验证支付结果
     * @param orderNo
     * @param paycode
     * @param paymentWay
     */
    public void queryPayResult(String orderNo,String paycode,String paymentWay) {
        mModel.queryPayResult(orderNo,paycode,paymentWay)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Same pattern as the consume call, with code 4 for both thrown errors and
                        // non-zero statuses.
                        mRootView.onFailure(4, t.getMessage());
                        super.onError(t);
                    }
                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(baseJson.getData());
                        } else {
                            mRootView.onFailure(4, baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 充值下单
     */
    public void payOrderApply(long fee,int payType,String remark){
        // There is no onError override, so a thrown error reaches only the error handler. A
        // non-zero status goes to the view as code 2.
        mModel.payOrderApply(fee,payType,remark)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> baseJson) {
                        if(baseJson.getStatus() == 0){
                            mRootView.orderApplySuccess(baseJson.getData());
                        }else {
                            mRootView.onFailure(2,baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the presenter drops its references to the four injected
        // objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
