/*
 * Runs the custom bus driver screen's two server calls and reports each outcome to the view. Both
 * requests come from the model, pass through RxUtils.applySchedulers with the view, and are
 * consumed by an ErrorHandleSubscriber built on mErrorHandler, so the injected fields must be set
 * before either call. Both replies are sorted the same way: status 0 with data reaches a dedicated
 * success callback, and every other reply reaches onFailure.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The custom bus driver's screen: the driver's details and routes, and the route QR code.
 */
public class DriverRoutePresenter extends BasePresenter<DriverRouteContract.Model, DriverRouteContract.View> {
    /**
     * Set after construction by DriverRoutePresenter_Factory or the members injector.
     * mErrorHandler and mApplication are read by the request methods, and all four are cleared in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public DriverRoutePresenter(DriverRouteContract.Model model, DriverRouteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 司机信息
     */
    public void getDriverInfo() {
        mModel.getDriverInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusDriverInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Transport or parsing failures land here. The view gets a fixed failure
                        // text rather than t's message, and super.onError then hands t to the
                        // shared RxErrorHandler.
                        Log.d("返回错误信息", t.toString());
                        mRootView.onFailure("获取失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<BusDriverInfo> baseJson) {
                        // Success needs both status 0 and non-null data. A status 0 reply without
                        // data falls to the else branch and reaches onFailure with whatever
                        // message the server sent.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onDriverInfoSuccess(baseJson.getData());
                        } else {
                            // For status 1100010 or 1100014, tokenInvalid runs first. onFailure is
                            // still called afterwards, just as for any other non-success status.
                            if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            }
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新线路二维码
     */
    public void carRouteUpdateQrcode(RouteUpdateParam param) {
        mModel.carRouteUpdateQrcode(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DriverNewCodeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.onFailure("获取失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<DriverNewCodeInfo> baseJson) {
                        // Same rule as getDriverInfo. For example, status 0 with data goes to
                        // onRouteUpdateSuccess, while status 1100014 calls tokenInvalid and then
                        // onFailure.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onRouteUpdateSuccess(baseJson.getData());
                        } else {
                            if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            }
                            mRootView.onFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the four injected references are dropped. No further
     * requests should be started afterwards, because mErrorHandler and mApplication would be null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
