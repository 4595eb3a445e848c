/*
 * Drives the NFC bus-card screens: it checks the online account balance, pays from that account or
 * starts a third-party payment, polls the payment result, looks up unfinished orders and uploads
 * the card recharge result. The constructor narrows the single root view to one of two view
 * interfaces. The recharge methods call BusCardRechargeView, while queryUnCompleteOrder calls
 * BusCardInfoView. Each request goes through the model, then RxUtils.applySchedulers, then an
 * ErrorHandleSubscriber built with mRxErrorHandler, which NFCPresenter_MembersInjector injects
 * after construction.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NFCPresenter extends BasePresenter<NFCConstract.Model, NFCConstract.View> {

    /**
     * Set by injection after the constructor runs; every subscriber below receives it.
     */
    RxErrorHandler mRxErrorHandler;

    /**
     * Holds the root view when it implements BusCardRechargeView and otherwise stays null;
     * onDestroy clears it.
     */
    private NFCConstract.BusCardRechargeView mBusCardRechargeView;

    /**
     * Holds the root view only when it is a BusCardInfoView and not a BusCardRechargeView;
     * onDestroy does not clear it.
     */
    private NFCConstract.BusCardInfoView mBusCardInfoView;

    public NFCPresenter(NFCConstract.Model model, NFCConstract.View rootView) {
        super(model, rootView);

        // Because of the else-if, a view that implements both interfaces is stored only as
        // mBusCardRechargeView, and mBusCardInfoView stays null.
        if (rootView instanceof NFCConstract.BusCardRechargeView) {
            mBusCardRechargeView = (NFCConstract.BusCardRechargeView) rootView;
        } else if (rootView instanceof NFCConstract.BusCardInfoView) {
            mBusCardInfoView = (NFCConstract.BusCardInfoView) rootView;
        }
    }

    /**
     * 获取在线消费账户余额
     */
    public void getAccountBalance() {
        // The view is told before the request starts, and this call has no null check, so the
        // method needs mBusCardRechargeView to be set.
        mBusCardRechargeView.doNotrecharge();
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The button is reset after an error and after every reply, so the user
                        // can try again.
                        if (mBusCardRechargeView != null)
                            mBusCardRechargeView.resetButton();
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> response) {
                        // The balance reaches the view only for a successful reply that has data;
                        // in every other case only the button reset below happens.
                        if (response.isSuccess()) {
                            OnlineAcountInfo accountInfo = response.getData();
                            if (accountInfo != null) {
                                mBusCardRechargeView.getAccountBalanceSuccess(accountInfo.getAcountBalance());
                            }
                        }
                        mBusCardRechargeView.resetButton();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mBusCardRechargeView = null;
    }

    /**
     * 在线消费
     */
    public void onlineAccountConsume(int supplement, String consumeMoney, String describe) {

        String consume_money = consumeMoney;
        // The salt comes from the cached user, read through the root view cast to BaseNFCActivity,
        // so this method needs that view type.
        String salt = UserCacheImpl.getInstance().getUser(((BaseNFCActivity) mRootView).getBaseContext()).getSalt();
        // Only the hash is sent on, not the amount itself. For an amount of "5.00" and a salt of
        // "s1", the string hashed is "5.00s1".
        String md5 = Md5Util.getMd5(consume_money + salt);

        // Sends supplement, a fixed "2", the hash and the description to the model in that order.
        // Errors go only to the error handler, with no view callback.
        mModel.accountConsumeForBusCardRecharge(supplement, "2", md5, describe)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mRxErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> response) {
                        // A failed reply shows the server message, and a successful reply with
                        // null data does nothing.
                        if (response.isSuccess()) {
                            ResultConsumeInfo consumeInfo = response.getData();
                            if (consumeInfo != null) {
                                mBusCardRechargeView.accountConsumeSuccess(consumeInfo.getOrderId());
                            }
                        } else {
                            mBusCardRechargeView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 调取第三方支付接口
     */
    public void payOrderApply(long consumeMoney, int payType,
                              String oldPayOrderNum, String orderSubject) {

        // Status 0 passes the data on even if it is null, and any other status reports code 2 with
        // the message. Transport errors get no view callback.
        mModel.payOrderApply(consumeMoney, payType, oldPayOrderNum, orderSubject)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mRxErrorHandler) {

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> response) {
                        if (response.getStatus() == 0) {
                            mBusCardRechargeView.orderApplySuccess(response.getData());
                        } else {
                            mBusCardRechargeView.onFailure(2, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询缴费结果
     */
    public void queryPayResult(String tradeNo, String passagewayType, String payType) {

        mModel.queryPayResult(tradeNo, passagewayType, payType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mRxErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // The view hears about the error before the handler runs, with the same
                        // code 4 that a non-zero status uses below.
                        mBusCardRechargeView.onFailure(4, t.getMessage());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> response) {
                        if (response.getStatus() == 0) {
                            mBusCardRechargeView.queryPayResultSuccess(response.getData());
                        } else {
                            mBusCardRechargeView.onFailure(4, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询未完成的订单
     */
    public void queryUnCompleteOrder(String cardNum, boolean goTopUp) {
        // Sends the card number with a fixed "2" string; only a successful reply that has data
        // leads to a callback.
        mModel.queryUnCompleteOrder(cardNum, "2")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryAbnormalOrderInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryAbnormalOrderInfo> response) {
                        if (response.isSuccess()) {
                            QueryAbnormalOrderInfo orderInfo = response.getData();
                            if (orderInfo != null) {
                                // goTopUp picks the callback: true calls queryOrderSuccess and
                                // false calls queryUnCompleteOrderSuccess, both with the order id.
                                if (goTopUp) {
                                    mBusCardInfoView.queryOrderSuccess(orderInfo.getOrderId());
                                } else {
                                    mBusCardInfoView.queryUnCompleteOrderSuccess(orderInfo.getOrderId());
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 上传充值订单结果
     */
    public void rechargeCardAccount(final String transOutTradeNo, String offCardTradeNo, String onLineTradeNo, final String transactionSerialNo) {
        // transactionSerialNo is final because the anonymous subscriber below captures it and
        // passes it back to the view.
        mModel.rechargeCardAccount(transOutTradeNo, offCardTradeNo, onLineTradeNo, transactionSerialNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mBusCardRechargeView.rechargeCardAccountFail(t.getMessage());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson response) {
                        // Both outcomes of a reply pass transactionSerialNo to the view, while a
                        // transport error passes the exception message to rechargeCardAccountFail.
                        if (response.getStatus() == 0) {
                            mBusCardRechargeView.rechargeCardAccountSuccess(transactionSerialNo);
                        } else {
                            mBusCardRechargeView.rechargeCardAccountFail(transactionSerialNo);
                        }
                    }
                });
    }
}
