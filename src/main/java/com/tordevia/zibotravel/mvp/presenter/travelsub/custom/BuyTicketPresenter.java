/*
 * Drives the ticket purchase flow for a route: it queries bookable dates and discounts, places an
 * order, pays from the online account, checks the payment result, fetches the account balance and
 * sends a cache-clear notice. Every method sends one model request, applies RxUtils scheduling
 * with the view and subscribes an ErrorHandleSubscriber bound to mErrorHandler. Status 0 means
 * success, and any other status sends the server message to onFailure. Five handlers skip the view
 * callback when the status is 0 but the data is null, while ticketDiscount substitutes an empty
 * object. onlineAccountConsume and getAccountBalance read the cached user through mApplication,
 * and onDestroy clears the injected fields.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.data.Md5Util;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BuyTicketPresenter extends BasePresenter<BuyTicketContract.Model, BuyTicketContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BuyTicketPresenter(BuyTicketContract.Model model, BuyTicketContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 购票日期查询
     */
    public void buyTicketsDateList(String routeNumber) {
        // The route number is the only value the date query sends.
        RouteNumberParam param = new RouteNumberParam();
        param.setRouteNumber(routeNumber);
        mModel.buyTicketsDateList(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketDateInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the throwable first; the view then gets a fixed
                        // failure text.
                        super.onError(t);
                        mRootView.onFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<TicketDateInfo> ticketDateInfoBaseJson) {
                        if (ticketDateInfoBaseJson.getStatus() == 0) {
                            // A status 0 reply with null data produces no callback, so the view
                            // gets neither success nor failure.
                            if (ticketDateInfoBaseJson.getData() != null) {
                                mRootView.onTicketDataSuccess(ticketDateInfoBaseJson.getData());
                            }
                        } else {
                            mRootView.onFailure(ticketDateInfoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询购票优惠信息
     */
    public void ticketDiscount(String routeNumber, String ticketsCount, List<String> ticketDateList) {
        TicketCodeParam param = new TicketCodeParam();
        param.setRouteNumber(routeNumber);
        param.setTicketsCount(ticketsCount);
        // The date list goes to the server as one JSON string; for example, a list holding "d1"
        // and "d2" becomes ["d1","d2"].
        param.setTicketDateList(new Gson().toJson(ticketDateList));
        mModel.ticketDiscount(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketDiscountInf>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<TicketDiscountInf> info) {
                        if (info.getStatus() == 0) {
                            TicketDiscountInf data = info.getData();
                            // Unlike the date query, a missing payload becomes an empty
                            // TicketDiscountInf, so the view is always called when the status is
                            // 0.
                            if (data == null) {//空数据集处理
                                data = new TicketDiscountInf();
                            }
                            mRootView.onTicketDiscountSuccess(data);
                        } else {
                            mRootView.onFailure(info.getMessage());
                        }
                    }
                });
    }

    /**
     * 在线账户消费
     */
    public void onlineAccountConsume(long accountCost, String payPassword, String orderNo, String businessId, String businessName) {
        // The cached user supplies the salt. With no cached user the method returns before any
        // request, and the view receives no callback at all.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            return;
        }
        // The pay password is not sent directly: Md5Util.getMd5 receives it with the user's salt
        // appended, so password 1234 and salt ab give getMd5("1234ab"). The fifth model argument
        // is passed as an empty string.
        mModel.onlineAccountConsume(accountCost, Md5Util.getMd5(payPassword + user.getSalt()), orderNo, businessId, "", businessName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("在线支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> info) {
                        if (info.getStatus() == 0) {
                            ResultConsumeInfo data = info.getData();
                            if (data != null) {
                                mRootView.onlineAccountConsumeSuccess(data);
                            }
                        } else {
                            mRootView.onFailure(info.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询在线账户余额
     */
    public void getAccountBalance() {
        // Uses the NoLoading scheduling variant from RxUtils, as scheduledCacheClearNotice does,
        // while the other requests use applySchedulers.
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("获取余额失败");
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> info) {
                        if (info.getStatus() == 0) {
                            //缓存账户余额
                            OnlineAcountInfo onlineAcountInfo = info.getData();
                            // On success the balance is written to two stores, SPManager
                            // preferences and the cached User, before the view is told, so both
                            // hold the same figure afterwards.
                            if (onlineAcountInfo != null) {
                                SPManager.getInstance().saveAccountBalance(mApplication, onlineAcountInfo.getAcountBalance());
                                User user = UserCacheImpl.getInstance().getUser(mApplication);
                                user.setBalance(onlineAcountInfo.getAcountBalance());
                                UserCacheImpl.getInstance().saveUser(mApplication, user);

                                // The view receives the same balance value that was just cached.
                                mRootView.getBalanceSuccess(onlineAcountInfo.getAcountBalance());
                            }
                        } else {
                            mRootView.onFailure(info.getMessage());
                        }
                    }
                });
    }

    /**
     * 下单
     */
    public void payOrderApply(long orderAmount, int orderNum, String orderType, String schedulesTime, String remark) {
        // The fifth model argument is always an empty string, and the other values are passed
        // through unchanged. The OrderApplyResp reaches orderApplySuccess only when it is
        // non-null.
        mModel.payOrderApply(orderAmount, orderNum, orderType, schedulesTime, "", remark)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("订单支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> info) {
                        if (info.getStatus() == 0) {
                            OrderApplyResp data = info.getData();
                            if (data != null) {
                                mRootView.orderApplySuccess(data);
                            }
                        } else {
                            mRootView.onFailure(info.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询支付状态
     */
    public void queryPayResult(String orderNo, String tradeNo, String serialNo) {
        // The three identifiers go to the model as given; a non-null QueryPayResultResp under
        // status 0 reaches queryPayResultSuccess.
        mModel.queryPayResult(orderNo, tradeNo, serialNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("支付状态查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> info) {
                        if (info.getStatus() == 0) {
                            QueryPayResultResp data = info.getData();
                            if (data != null) {
                                mRootView.queryPayResultSuccess(data);
                            }
                        } else {
                            mRootView.onFailure(info.getMessage());
                        }
                    }
                });
    }

    /**
     * 缓存清理通知
     */
    public void scheduledCacheClearNotice(String routeNumber, List<String> ticketDateList) {
        // Uses the same JSON encoding of the date list as ticketDiscount, but stores it on a
        // RouteNumberParam together with the route number.
        RouteNumberParam param = new RouteNumberParam();
        param.setRouteNumber(routeNumber);
        param.setTicketDateList(new Gson().toJson(ticketDateList));
        mModel.scheduledCacheClearNotice(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    // Only onNext is overridden and it calls nothing on the view, so the outcome
                    // is never shown. Errors get only the ErrorHandleSubscriber default handling
                    // through mErrorHandler.
                    @Override
                    public void onNext(BaseJson<String> info) {
                        if (info.getStatus() == 0) {
                        }
                    }
                });
    }
}
