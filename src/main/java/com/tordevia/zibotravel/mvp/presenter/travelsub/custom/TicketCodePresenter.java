/*
 * Drives a ticket screen's server requests: fetching a ticket's code, polling its status,
 * refunding it, and querying the refund fee rate. Each public method builds a request parameter
 * from a single id and asks the contract Model for an observable. It then applies a scheduling
 * transformer from RxUtils tied to the view and subscribes with an ErrorHandleSubscriber. In each
 * subscriber, a BaseJson status of 0 counts as success and its data goes to a method-specific view
 * callback; errors and most non-zero statuses go to a failure callback. All subscribers share the
 * four injected fields, which onDestroy clears.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketCodeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TicketCodePresenter extends BasePresenter<TicketCodeContract.Model, TicketCodeContract.View> {
    /**
     * Package-private rather than private so that TicketCodePresenter_MembersInjector, in the same
     * package, can assign them directly. They are set only after construction, so they are still
     * null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    /**
     * Only hands the Model and View to BasePresenter; the error handler and the other three fields
     * arrive later through field injection.
     */
    public TicketCodePresenter(TicketCodeContract.Model model, TicketCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取票码信息
     */
    public void getTicketCode(String tradeId) {
        // The trade number is the only request field set, and tradeId is forwarded as given, so a
        // null or empty id reaches the Model unchanged.
        TicketCodeParam codeParam = new TicketCodeParam();
        codeParam.setTradeNo(tradeId);
        mModel.getTicketCode(codeParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketCodeInfo>>(mErrorHandler) {
                    // super.onError lets the injected RxErrorHandler process the throwable first.
                    // The view then gets the fixed text "获取失败", whatever the cause.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onTicketCodeFailure("获取失败");
                    }

                    @Override
                    public void onNext(BaseJson<TicketCodeInfo> ticketCodeInfoBaseJson) {
                        // Status 0 means success. For example, status 0 hands getData() to
                        // onTicketCodeSuccess, while status 1 passes the server's message to
                        // onTicketCodeFailure.
                        if (ticketCodeInfoBaseJson.getStatus() == 0) {
                            mRootView.onTicketCodeSuccess(ticketCodeInfoBaseJson.getData());
                        } else {
                            mRootView.onTicketCodeFailure(ticketCodeInfoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * The base cleanup runs first. Then the four injected references are dropped, so the presenter
     * no longer holds the Application and the other shared objects once its screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询车票状态
     */
    public void getTicketStauts(String tradeId) {
        TicketCodeParam codeParam = new TicketCodeParam();
        codeParam.setTradeNo(tradeId);
        // Uses applySchedulersNoLoading, unlike the applySchedulers transformer used by the other
        // three requests in this class.
        mModel.getTicketStatus(codeParam)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CustomTicketInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("获取失败");
                    }

                    @Override
                    public void onNext(BaseJson<CustomTicketInfo> ticketInfoBaseJson) {
                        // Only a status of 0 reaches the view, and only the tickets-status value
                        // from the returned CustomTicketInfo is forwarded. Any other status
                        // produces no callback, and an error goes to the shared onFailure rather
                        // than to a status-specific one.
                        if (ticketInfoBaseJson.getStatus() == 0) {
                            mRootView.onTicketStatusSuccess(ticketInfoBaseJson.getData().getTicketsStatus());
                        }
                    }
                });
    }

    /**
     * 退票
     */
    public void refundTicket(String ticketId) {
        TicketRefundParam refundParam = new TicketRefundParam();
        // The ticketId argument is sent as the trade number, the same field getTicketCode fills.
        refundParam.setTradeNo(ticketId);
        mModel.refundTicket(refundParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketRefundInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, and then the view gets the fixed text
                        // "退票失败" through the generic onFailure. A status of 0 yields the
                        // TicketRefundInfo via onRefundTicketSuccess instead.
                        super.onError(t);
                        mRootView.onFailure("退票失败");
                    }

                    @Override
                    public void onNext(BaseJson<TicketRefundInfo> refundInfoBaseJson) {
                        if (refundInfoBaseJson.getStatus() == 0) {
                            mRootView.onRefundTicketSuccess(refundInfoBaseJson.getData());
                        } else {
                            mRootView.onFailure(refundInfoBaseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * 查询退票费比例
     */
    public void ticketRefundRateCont(String cusbusTicketId) {
        TicketRefundParam refundParam = new TicketRefundParam();
        // Unlike the other three requests, this one fills cusbusTicketId rather than the trade
        // number.
        refundParam.setCusbusTicketId(cusbusTicketId);
        mModel.ticketRefundRateCont(refundParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketRateInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<TicketRateInfo> rateInfoBaseJson) {
                        // Status 0 passes the TicketRateInfo to onRefundRateSuccess. Otherwise the
                        // server's message goes to onFailure, the same callback refund and status
                        // errors use, so the callback alone does not tell the view which request
                        // failed.
                        if (rateInfoBaseJson.getStatus() == 0) {
                            mRootView.onRefundRateSuccess(rateInfoBaseJson.getData());
                        } else {
                            mRootView.onFailure(rateInfoBaseJson.getMessage());
                        }
                    }
                });
    }
}
