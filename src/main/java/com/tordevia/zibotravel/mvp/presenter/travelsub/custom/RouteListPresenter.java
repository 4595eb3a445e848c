/*
 * Fetches custom-bus route lists for one view through four queries: nearby routes for a latitude
 * and longitude, a search by line name, all routes, and a query driven by a caller-built parameter
 * object. Each method builds or takes a request, gets a stream from the model and subscribes with
 * the same handling. All four therefore report through the same onRouteListSuccess and
 * onRouteListFailure callbacks, which carry no sign of which query answered. The injected fields
 * are set after construction and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RouteListPresenter extends BasePresenter<RouteListContract.Model, RouteListContract.View> {

    /**
     * Passed to every subscriber so the RxErrorHandler sees stream errors before the view is told.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RouteListPresenter(RouteListContract.Model model, RouteListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取距当前位置最近的三个线路
     */
    public void getThreeRouteList(String latitude, String longitude) {
        //构建参数
        RouteQueryParam routeParam = new RouteQueryParam();
        // Coordinates are passed on as strings without parsing or checks; their format and
        // validity are left to the model and server.
        routeParam.setLatitude(latitude);
        routeParam.setLongitude(longitude);

        // No count is set on the request, so how many routes come back is decided by whatever
        // answers the model's call, not here.
        mModel.getThreeRouteList(routeParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CustomRouteInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the RxErrorHandler first; the view then gets the fixed
                        // "query failed" text, not the exception's message.
                        super.onError(e);
                        mRootView.onRouteListFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<CustomRouteInfo> baseJson) {
                        //查询成功
                        if(baseJson.getStatus()==0){
                            // Reached only when status is 0; a null data field is swapped for an
                            // empty CustomRouteInfo so the success callback never receives null.
                            CustomRouteInfo info = baseJson.getData();
                            if(info == null){
                                info = new CustomRouteInfo();
                            }
                            mRootView.onRouteListSuccess(info);
                        }else {
                            // Any non-zero status forwards the server's own message as the failure
                            // reason, unlike stream errors, which use the fixed text.
                            mRootView.onRouteListFailure(baseJson.getMessage());
                        }
                    }
                });
    }



    /**
     * 查询线路列表
     * @param busLinesName  线路名
     */
    public void searchRoute(String busLinesName){
        // The name is set on the request without trimming or checks, so an empty or null name
        // reaches the model as given.
        RouteSearchParam searchParam = new RouteSearchParam();
        searchParam.setSearchInfo(busLinesName);
        // Handled the same way as getThreeRouteList; for example, status 0 with null data yields
        // an empty CustomRouteInfo, and status 1 yields the server's message.
        mModel.searchRoute(searchParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CustomRouteInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRouteListFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<CustomRouteInfo> baseJson) {
                        //查询成功
                        if(baseJson.getStatus()==0){
                            CustomRouteInfo info = baseJson.getData();
                            if(info == null){
                                info = new CustomRouteInfo();
                            }
                            mRootView.onRouteListSuccess(info);
                        }else {
                            mRootView.onRouteListFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 全部线路显示
     */
    public void selectAllRouteList(){
        // Takes no parameters; the request sent is entirely up to the model's selectAllRouteList.
        mModel.selectAllRouteList().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CustomRouteInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Same two-step error path as the other queries: handler first, then the
                        // fixed text to the view.
                        super.onError(e);
                        mRootView.onRouteListFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<CustomRouteInfo> baseJson) {
                        //查询成功
                        if(baseJson.getStatus()==0){
                            CustomRouteInfo info = baseJson.getData();
                            if(info == null){
                                info = new CustomRouteInfo();
                            }
                            mRootView.onRouteListSuccess(info);
                        }else {
                            mRootView.onRouteListFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 按参数查询线路列表
     */
    public void selectRouteList(BusCustomParam busCustomParam){
        // The parameter object goes straight to the model without checks, so the caller must fill
        // it in; a null argument is passed along as is.
        mModel.selectRouteList(busCustomParam).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CustomRouteInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRouteListFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<CustomRouteInfo> baseJson) {
                        // Status 0 with null data still reaches onRouteListSuccess as an empty
                        // CustomRouteInfo; any other status sends the server's message to
                        // onRouteListFailure.
                        if(baseJson.getStatus()==0){
                            CustomRouteInfo info = baseJson.getData();
                            if(info == null){
                                info = new CustomRouteInfo();
                            }
                            mRootView.onRouteListSuccess(info);
                        }else {
                            mRootView.onRouteListFailure(baseJson.getMessage());
                        }
                    }
                });
    }



    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are dropped; any later
        // query would give its subscriber a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
