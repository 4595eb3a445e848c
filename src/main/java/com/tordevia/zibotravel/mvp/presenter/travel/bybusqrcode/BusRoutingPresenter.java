/*
 * Requests one page of ride records for a route type and page number, and passes the records, plus
 * the page number asked for, to the view. A reply counts as success only with status 0 and
 * non-null data. Everything else, network errors included, ends in getRouteListFailure, and two
 * statuses are also passed to IntentUtils.tokenInvalid first. The injector sets the dependencies
 * after construction, and onDestroy clears them.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages through the QR code ride records.
 */
public class BusRoutingPresenter extends BasePresenter<BusRoutingContract.Model, BusRoutingContract.View> {
    /**
     * Package-private for the injector; given to each subscriber so super.onError can reach the
     * RxErrorHandler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusRoutingPresenter(BusRoutingContract.Model model, BusRoutingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 乘车记录. The page number comes back with the page so the view can replace or append.
     */
    public void getQrRoutingList(int pageSize, String routeType, int pageNo) {
        mModel.getQrRoutingList(pageSize, routeType, pageNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusRoutingInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.getRouteListFailure("请求失败");
                        // The view's failure callback runs before the throwable goes to the
                        // RxErrorHandler.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<BusRoutingInfo> baseJson) {
                        // The null check keeps getTradeInfo from being called on missing data;
                        // status 0 with null data falls to the failure branch and reports the
                        // server message.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            // pageNo is the argument captured by this subscriber, so the view
                            // learns which page each reply belongs to even when several requests
                            // overlap.
                            mRootView.getRouteListSuccess(baseJson.getData().getTradeInfo(), pageNo);
                        } else {
                            // For the two listed codes, tokenInvalid runs first, and the failure
                            // callback still runs with the same message.
                            if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            }
                            mRootView.getRouteListFailure(baseJson.getMessage());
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
