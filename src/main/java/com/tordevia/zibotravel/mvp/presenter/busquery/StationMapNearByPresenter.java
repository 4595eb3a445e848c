package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for nearby stations. Its four dependencies are assigned as fields after construction.
 */
public class StationMapNearByPresenter extends BasePresenter<StationMapNearByContract.Model, StationMapNearByContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StationMapNearByPresenter(StationMapNearByContract.Model model, StationMapNearByContract.View rootView) {
        super(model, rootView);
    }

    public void queryNearByStations(String mStationName, String mLinesName) {

    }

    /**
     * Runs the base teardown, then drops the injected references so none of them are held after
     * destroy.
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
