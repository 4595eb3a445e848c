/*
 * Runs a recharge screen's server calls: checking an amount, applying for a recharge order,
 * querying a payment result, loading banner ads and loading the minimum recharge amount. Each
 * method sends one request through the model, applies RxUtils.applySchedulers with the view and
 * subscribes with an ErrorHandleSubscriber on the injected handler. A response counts as
 * successful by status 0, or by isSuccess() for the ad and minimum-amount calls, and its data goes
 * to a matching view callback. The presenter keeps no state between calls besides the injected
 * fields, and it does not enforce any order among them.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.AccountRechargeActivityContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountRechargeActivityPresenter extends BasePresenter<AccountRechargeActivityContract.Model, AccountRechargeActivityContract.View> {

    /**
     * Used by every subscriber below; set after construction by the members injector and set back
     * to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AccountRechargeActivityPresenter(AccountRechargeActivityContract.Model model, AccountRechargeActivityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 预校验
     * @param amount 充值金额
     */
    public void payAmountValidate(long amount){
        // Only the status and message of the reply are read; its data is ignored.
        mModel.payAmountValidate(amount)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson orderApplyResp) {
                        if (orderApplyResp.getStatus() == 0) {
                            mRootView.payAmountValidateSuccess();
                        }else {
                            mRootView.onFailure(orderApplyResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }
                });
    }

    /**
     * 申请充值订单
     * @param amount  申请金额
     * @param payType  支付类型
     */
    public void orderApply(long amount, int payType) {
        mModel.orderApply(amount, payType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> orderApplyResp) {
                        // On status 0 the order data goes to the view; any other status sends the
                        // server message to orderApplyFail.
                        if (orderApplyResp.getStatus() == 0) {
                            mRootView.orderApplySuccess(orderApplyResp.getData());
                        } else {
                            mRootView.orderApplyFail(orderApplyResp.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }
                });
    }


    /**
     * 查询支付结果
     * @param payId 支付id
     * @param outTradeNo 订单号
     * @param payType  支付类型
     */
    public void queryPayResult(String payId, String outTradeNo, String payType){
        // payType is a String here, while orderApply takes an int.
        mModel.queryPayResult(payId, outTradeNo, payType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> orderApplyResp) {
                        if (orderApplyResp.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(orderApplyResp.getData());
                        }
                        else {
                            // A non-zero status reuses orderApplyFail, so the view cannot tell
                            // this failure from a failed order application by the callback alone.
                            mRootView.orderApplyFail(orderApplyResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取广告信息
     */
    public void getAccountAdvertisement(){
        mModel.getAccountAdvertisement()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> advertisementData) {
                        // An unsuccessful reply is dropped without telling the view, so any banner
                        // already shown stays as it was.
                        if (advertisementData.isSuccess()) {
                            mRootView.showBanner(advertisementData.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取充值门槛信息
     */
    public void getMinConsum(){
        // Only the least amount is passed to the view. With no onError override, stream errors go
        // only to the ErrorHandleSubscriber's default handling.
        mModel.getMinConsum()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MinConsumInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MinConsumInfo> minConsumInfo) {
                        if (minConsumInfo.isSuccess()) {
                            MinConsumInfo data = minConsumInfo.getData();
                            mRootView.getMinConsum(data.getLeastAmount());
                        }else {
                            mRootView.onFailure(minConsumInfo.getMessage());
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
