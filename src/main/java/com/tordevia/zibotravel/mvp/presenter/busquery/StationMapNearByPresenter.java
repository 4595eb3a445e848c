/*
 * Asks the model for bus stations near a longitude and latitude and reports the result to the
 * view. A response with the success flag set delivers its data through getNearSiteSuccess. A
 * network error or a response without that flag calls getNearSiteFail, so the view gets one of the
 * two callbacks for each delivered response or error.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StationMapNearByPresenter extends BasePresenter<StationMapNearByContract.Model, StationMapNearByContract.View> {
    /**
     * Set after construction by the injector and set to null in onDestroy; mErrorHandler is handed
     * to the subscriber in queryNearByStations.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StationMapNearByPresenter(StationMapNearByContract.Model model, StationMapNearByContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Coordinates are passed as strings exactly as given, and the third argument to the model is
     * always null here; the no-loading scheduler variant is applied.
     */
    public void queryNearByStations(String longitude, String latitude) {
        mModel.getSearchBusStationNearBy(longitude, latitude, null)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NearSiteInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Runs the error handler's own handling before telling the view the lookup
                        // failed.
                        super.onError(t);
                        mRootView.getNearSiteFail();
                    }

                    @Override
                    public void onNext(BaseJson<List<NearSiteInfo>> nearSites) {
                        if (nearSites.isSuccess()) {
                            mRootView.getNearSiteSuccess(nearSites.getData());
                        } else {
                            mRootView.getNearSiteFail();
                        }
                    }
                });
    }

    /**
     * The base class cleanup runs first, then the injected references are dropped.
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
