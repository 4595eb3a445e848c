/*
 * A presenter that sends no requests of its own: it only binds its model and view through
 * BasePresenter, and on destroy it drops the four objects it holds once the base class has torn
 * down.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The gateway screen makes no request of its own.
 */
public class GatewayPresenter extends BasePresenter<GatewayContract.Model, GatewayContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public GatewayPresenter(GatewayContract.Model model, GatewayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first; the references are cleared afterwards, so a destroyed
     * presenter keeps no Application, AppManager, ImageLoader or error handler.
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
