/*
 * Handles a custom-bus route screen's two requests: loading the stops along a route by its route
 * number, and booking that route. Each method gets an observable from the contract Model, applies
 * RxUtils.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber backed by
 * the injected RxErrorHandler. A BaseJson status of 0 sends the data to a method-specific success
 * callback. Non-zero statuses and errors all go to the single onFailure callback, with a fixed
 * text for errors. onDestroy clears the injected fields.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *
 *     desc: 定制车票路线
 * </pre>
 */
public class TicketSelectPresenter extends BasePresenter<TicketSelectContract.Model, TicketSelectContract.View> {
    /**
     * Package-private so TicketSelectPresenter_MembersInjector, in the same package, can assign
     * them directly. They stay null until injection, which happens after the constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    /**
     * Only hands the Model and View to BasePresenter; the other four fields are injected
     * afterwards.
     */
    public TicketSelectPresenter(TicketSelectContract.Model model, TicketSelectContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 根据路线编号获取途径
     */
    public void getSiteInfoList(String routeNumber) {
        // The route number is the only field set, and it is forwarded as given, including null or
        // empty values.
        RouteNumberParam param = new RouteNumberParam();
        param.setRouteNumber(routeNumber);
        mModel.getSiteInfoList(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SitesListInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The injected error handler sees the throwable first. The view then gets
                        // the fixed text "获取失败", whatever the cause.
                        super.onError(t);
                        mRootView.onFailure("获取失败");
                    }

                    @Override
                    public void onNext(BaseJson<SitesListInfo> sitesList) {
                        // For example, status 0 hands the SitesListInfo to onTicketSelectSuccess,
                        // while status 1 sends the server's message to onFailure.
                        if (sitesList.getStatus() == 0) {
                            mRootView.onTicketSelectSuccess(sitesList.getData());
                        } else {
                            mRootView.onFailure(sitesList.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 线路预约
     */

    public void reservationLine(ReservationRouteParam param) {
        // The caller builds ReservationRouteParam in full, and the presenter forwards it to the
        // Model unchanged.
        mModel.reservationLine(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReservationRouteInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("预约失败");
                    }

                    @Override
                    public void onNext(BaseJson<ReservationRouteInfo> reservationRoute) {
                        // Status 0 delivers the ReservationRouteInfo to
                        // onTicketReservationSuccess. A non-zero status and an error both use
                        // onFailure, the same callback the stop list uses, so only the message
                        // text tells them apart.
                        if (reservationRoute.getStatus() == 0) {
                            mRootView.onTicketReservationSuccess(reservationRoute.getData());
                        } else {
                            mRootView.onFailure(reservationRoute.getMessage());
                        }
                    }
                });
    }
}
