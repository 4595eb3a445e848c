/*
 * Drives a taxi card top-up screen. It looks the card up by phone or by NFC data, reads and caches
 * the online account balance, pays from that balance, applies for a recharge order and checks a
 * payment result. Every method sends a request through the model, subscribes with an
 * ErrorHandleSubscriber bound to the injected error handler, treats status 0 as success and passes
 * the response data to the matching view callback. Failures of the payment, recharge and result
 * calls go to a single onFailure callback tagged 3, 2 or 4. The injected Application is needed to
 * read the cached user and to store the balance.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.app.utils.ui.ToastUtil;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaxiCardTopUpPresenter extends BasePresenter<TaxiCardTopUpContract.Model,
        TaxiCardTopUpContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TaxiCardTopUpPresenter(TaxiCardTopUpContract.Model model, TaxiCardTopUpContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the same lookup in TaxiCardActivityPresenter, this one shows the failure itself as a
     * short toast and calls a fail callback that takes no message.
     */
    public void taxiSearchByPhone(String cardNo, String phone) {
        TaxiCardQueryParam queryParam = new TaxiCardQueryParam();
        queryParam.setCardNo(cardNo);
        queryParam.setPhone(phone);
        mModel.taxiSearchByPhoneQuery(queryParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaxiCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TaxiCardQueryInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.taxiSearchByPhoneQuerySuccess(baseJson.getData());
                        }
                        else {
                            // On a non-zero status the server message is toasted here, so the view
                            // only hears that the lookup failed.
                            ToastUtil.showShort(baseJson.getMessage());
                            mRootView.taxiSearchByPhoneQueryFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // A transport error shows a fixed toast and calls the same fail callback
                        // as a non-zero status, then forwards the error to the handler.
                        ToastUtil.showShort("请求失败");
                        mRootView.taxiSearchByPhoneQueryFail();
                        super.onError(t);
                    }
                });
    }

    /**
     * 根据NFC查询出租车卡号
     *
     * @param cardNo
     * @param uid
     */
    public void taxiSearchByNfc(String cardNo, String uid) {
        // The NFC lookup sends the card number together with the uid instead of a phone. A
        // non-zero status is toasted as in the phone lookup, but a transport error only calls the
        // fail callback, without a toast.
        TaxiCardNFCQueryParam queryParam = new TaxiCardNFCQueryParam();
        queryParam.setCardNo(cardNo);
        queryParam.setUid(uid);
        mModel.taxiSearchByNfc(queryParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaxiCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TaxiCardQueryInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.taxiSearchByNfcSuccess(baseJson.getData());
                        }
                        else {
                            ToastUtil.showShort(baseJson.getMessage());
                            mRootView.taxiSearchByNfcFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.taxiSearchByNfcFail();
                        super.onError(t);
                    }
                });
    }

    public void getAccountBalance() {
        // This is the only request in the class that uses applySchedulersNoLoading rather than
        // applySchedulers.
        mModel.getAccountBalance().compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            // The same balance is written to shared preferences, then into the
                            // cached user, then to the view, in that order. The cached user is
                            // read whole, changed and saved back whole.
                            OnlineAcountInfo onlineAcountInfo = baseJson.getData();
                            // 保存金额到sharepreferences中
                            SPManager.getInstance().saveAccountBalance(mApplication, onlineAcountInfo.getAcountBalance());
                            // 保存金额到Cache中
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            user.setBalance(onlineAcountInfo.getAcountBalance());
                            UserCacheImpl.getInstance().saveUser(mApplication, user);

                            mRootView.getBalanceSuccess(onlineAcountInfo.getAcountBalance());
                        }
                        else {
                            // On a non-zero status the message goes to getBalanceFail; a transport
                            // error only logs and forwards, with no view callback.
                            mRootView.getBalanceFail(baseJson.getMessage());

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
     * 在线账户消费
     *
     * @param amount
     * @param paySecret
     * @param payMethod
     * @param outOrdernum
     * @param remark
     */
    public void onlineAccountConsume(long amount, String paySecret, String payMethod, String outOrdernum, String remark) {
        // If no user is cached, no request is sent and the view gets no callback at all.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (null != user) {
            // The pay secret is not sent as given. It is joined with the cached user's salt and
            // passed through Md5Util.getMd5, so a secret "1234" with salt "ab" is hashed as
            // "1234ab".
            mModel.onlineAccountConsume(amount, Md5Util.getMd5(paySecret + user.getSalt()), payMethod, outOrdernum, remark)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> baseJson) {
                            if (baseJson.getStatus() == 0) {
                                // On success the server message is toasted before the view
                                // receives the consume result.
                                ToastUtil.showShort(baseJson.getMessage());
                                mRootView.onlineAccountConsumeSuccess(baseJson.getData());
                            }
                            else {
                                // A non-zero status and a transport error both report tag 3, so
                                // the tag alone does not tell them apart. The error path passes
                                // Throwable.getMessage(), which can be null.
                                mRootView.onFailure(3, baseJson.getMessage());

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.onFailure(3, t.getMessage());

                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * 在线账户充值
     *
     * @param amount
     * @param orderType
     * @param goodsname
     * @param gatewaycode
     * @param rechargefrom
     */
    public void payOrderApply(long amount, int orderType, String goodsname, String gatewaycode, String rechargefrom) {
        mModel.payOrderApply(amount, orderType, goodsname, gatewaycode, rechargefrom)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> baseJson) {
                        if (baseJson.getStatus() == 0) {

                            mRootView.orderApplySuccess(baseJson.getData());
                        }
                        else {
                            // A non-zero status reports tag 2 with the server message. A transport
                            // error only logs and forwards, with no onFailure call, unlike the
                            // consume and result-query paths.
                            mRootView.onFailure(2, baseJson.getMessage());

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
     * 支付结果查询
     *
     * @param ptuid
     * @param payOrderId
     * @param channel
     */
    public void queryPayResult(String ptuid, String payOrderId, String channel) {
        mModel.queryPayResult(ptuid, payOrderId, channel)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(baseJson.getData());
                        }
                        else {
                            // Tag 4 is used for both a non-zero status and a transport error from
                            // the result query.
                            mRootView.onFailure(4, baseJson.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onFailure(4, t.getMessage());
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base presenter has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
