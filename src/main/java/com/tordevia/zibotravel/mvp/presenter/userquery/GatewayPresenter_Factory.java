/*
 * Builds a GatewayPresenter for Dagger in two steps: the constructor receives the model and view
 * from their providers, then four framework fields (error handler, Application, image loader, app
 * manager) are set through the static helpers of GatewayPresenter_MembersInjector. The factory
 * holds only providers and fetches nothing until get() is called, so every get() creates a new
 * presenter and asks each provider again.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GatewayPresenter_Factory implements Factory<GatewayPresenter> {
    /**
     * Only the model and view providers feed the constructor; the remaining four feed field
     * assignment after the object exists.
     */
    private final Provider<GatewayContract.Model> modelProvider;
    private final Provider<GatewayContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GatewayPresenter_Factory(
            Provider<GatewayContract.Model> modelProvider,
            Provider<GatewayContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public GatewayPresenter get() {
        // Construction must come first because the inject helpers write into the existing
        // instance; the four fields are then assigned in a fixed order, error handler first and
        // app manager last.
        GatewayPresenter presenter = newGatewayPresenter(modelProvider.get(), rootViewProvider.get());
        GatewayPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        GatewayPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        GatewayPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        GatewayPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    public static GatewayPresenter_Factory create(
            Provider<GatewayContract.Model> modelProvider,
            Provider<GatewayContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new GatewayPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Creates the presenter without any field assignment, so a caller using this alone gets an
     * instance whose four injected fields have not been set.
     */
    public static GatewayPresenter newGatewayPresenter(GatewayContract.Model model, GatewayContract.View rootView) {
        return new GatewayPresenter(model, rootView);
    }
}
