/*
 * Drives the top-up screen for a tourism year card: it reads the card's status, fetches and caches
 * the online account balance, and either consumes from that account or applies for a payment order
 * and then queries its result. Every method starts one model request, applies a scheduler
 * transformer bound to the view and subscribes with an ErrorHandleSubscriber that treats status 0
 * as success and routes other replies to a view failure callback. The order, consume and result
 * steps share onFailure and are told apart by the codes 2, 3 and 4. The four package-private
 * fields are injected after construction and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo;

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
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TravelGoTopUpPresenter extends BasePresenter<TravelGoTopUpContract.Model, TravelGoTopUpContract.View> {
    /**
     * These are read inside subscribers when replies arrive, so they must be injected before any
     * request method is called.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TravelGoTopUpPresenter(TravelGoTopUpContract.Model model, TravelGoTopUpContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses the NoLoading transformer, unlike the consume and payment requests.
     */
    public void getAccountBalance() {
        ((TravelGoTopUpContract.Model) this.mModel).getAccountBalance().compose(RxUtils.applySchedulersNoLoading(this.mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(this.mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error is only logged and handed to the error handler;
                        // getBalanceFail is called only for a non-zero status.
                        Log.d("返回错误信息", throwable.toString());
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            OnlineAcountInfo onlineAcountInfo = baseJson.getData();
                            // The balance is saved to SPManager, then copied into the cached User,
                            // which is saved back, and only then passed to getBalanceSuccess, so
                            // the view sees stores that are already updated.
                            SPManager.getInstance().saveAccountBalance(TravelGoTopUpPresenter.this.mApplication, onlineAcountInfo.getAcountBalance());
                            User user = UserCacheImpl.getInstance().getUser(TravelGoTopUpPresenter.this.mApplication);
                            user.setBalance(onlineAcountInfo.getAcountBalance());
                            UserCacheImpl.getInstance().saveUser(TravelGoTopUpPresenter.this.mApplication, user);
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).getBalanceSuccess(onlineAcountInfo.getAcountBalance());
                            // Returning here keeps the success path from also reaching
                            // getBalanceFail below.
                            return;
                        }
                        ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).getBalanceFail(baseJson.getMessage());
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown; the request methods read these
        // fields, so none should be started afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onlineAccountConsume(long amount, String password, String first, String second, String third, String fourth) {
        // With no cached user there is no salt, so the method returns without a request and the
        // view gets no callback.
        User user = UserCacheImpl.getInstance().getUser(this.mApplication);
        if (user != null) {
            // the password is sent as the MD5 of password plus the user's salt
            ((TravelGoTopUpContract.Model) this.mModel).onlineAccountConsume(amount, Md5Util.getMd5(password + user.getSalt()), first, second, third, fourth).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(
                    new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(this.mErrorHandler) {
                        // Both a thrown error and a non-zero status end in onFailure(3, message);
                        // the error path then also forwards to the error handler.
                        @Override
                        public void onError(Throwable throwable) {
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).onFailure(3, throwable.getMessage());
                            super.onError(throwable);
                        }

                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> baseJson) {
                            if (baseJson.getStatus() == 0) {
                                ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).onlineAccountConsumeSuccess(baseJson.getData());
                            } else {
                                ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).onFailure(3, baseJson.getMessage());
                            }
                        }
                    }
            );
        }
    }

    /**
     * type is passed to the model as is. This subscriber overrides only onNext, so a transport
     * error reaches only the error handler and the view gets no onFailure(2, ...).
     */
    public void payOrderApply(long amount, int type, String first, String second, String third, String fourth) {
        ((TravelGoTopUpContract.Model) this.mModel).payOrderApply(amount, type, first, second, third, fourth).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).orderApplySuccess(baseJson.getData());
                        } else {
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).onFailure(2, baseJson.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Mirrors the consume flow with code 4: a thrown error gives onFailure(4, throwable message)
     * and then the error handler, a non-zero status gives onFailure(4, server message), and status
     * 0 passes the data to queryPayResultSuccess.
     */
    public void queryPayResult(String first, String second, String third) {
        ((TravelGoTopUpContract.Model) this.mModel).queryPayResult(first, second, third).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(this.mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).onFailure(4, throwable.getMessage());
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).queryPayResultSuccess(baseJson.getData());
                        } else {
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).onFailure(4, baseJson.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Unlike the query screen, this request carries the uid and the two file info strings along
     * with the card number, and it runs under the NoLoading transformer.
     */
    public void tourTicketQuery(String uid, String cardNumber, String fileInfo15, String fileInfo17) {
        TourismYearCardQueryParam tourismYearCardQueryParam = new TourismYearCardQueryParam();
        tourismYearCardQueryParam.setUid(uid);
        tourismYearCardQueryParam.setCardNumber(cardNumber);
        tourismYearCardQueryParam.setFileInfo15(fileInfo15);
        tourismYearCardQueryParam.setFileInfo17(fileInfo17);
        ((TravelGoTopUpContract.Model) this.mModel).tourTicketQuery(tourismYearCardQueryParam).compose(RxUtils.applySchedulersNoLoading(this.mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseJson<TourismYearCardQueryInfo>>(this.mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        // Here the error handler runs before tourTicketQueryFail, the reverse of
                        // the consume and result flows; the fail callback takes no message on
                        // either path.
                        super.onError(throwable);
                        ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).tourTicketQueryFail();
                    }

                    @Override
                    public void onNext(BaseJson<TourismYearCardQueryInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).tourTicketQuerySuccess(baseJson.getData());
                        } else {
                            // Because the fail callback takes no message, a non-zero status first
                            // shows the server message as a short toast.
                            ToastUtil.showShort(baseJson.getMessage());
                            ((TravelGoTopUpContract.View) TravelGoTopUpPresenter.this.mRootView).tourTicketQueryFail();
                        }
                    }
                }
        );
    }
}
