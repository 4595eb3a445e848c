/*
 * Supplies a new StationMapNearByPresenter for each get() call. The constructor takes the model
 * and the StationMapNearByContract view from their providers. The remaining four fields are then
 * set through the static setters of StationMapNearByPresenter_MembersInjector. Every provider is
 * called once per get(), so how often a dependency is rebuilt depends on the provider, not on this
 * factory.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationMapNearByPresenter_Factory implements Factory<StationMapNearByPresenter> {
    /**
     * Providers for the error handler, application, image loader and app manager, which are all
     * written after construction.
     */
    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Providers for the constructor arguments that BasePresenter stores as the model and root
     * view.
     */
    private final Provider<StationMapNearByContract.Model> modelProvider;

    private final Provider<StationMapNearByContract.View> rootViewProvider;

    /**
     * The order is model, view, error handler, application, image loader, app manager, and
     * create() must forward arguments in exactly this order.
     */
    public StationMapNearByPresenter_Factory(Provider<StationMapNearByContract.Model> modelProvider,
                                             Provider<StationMapNearByContract.View> rootViewProvider,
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
    public StationMapNearByPresenter get() {
        // The setters need an existing instance, so construction comes first; if a provider throws
        // partway, the half-filled presenter is discarded and never returned.
        StationMapNearByPresenter presenter = new StationMapNearByPresenter(modelProvider.get(), rootViewProvider.get());
        StationMapNearByPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        StationMapNearByPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        StationMapNearByPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        StationMapNearByPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static counterpart of the constructor with identical parameter order.
     */
    public static StationMapNearByPresenter_Factory create(Provider<StationMapNearByContract.Model> modelProvider,
                                                           Provider<StationMapNearByContract.View> rootViewProvider,
                                                           Provider<RxErrorHandler> mErrorHandlerProvider,
                                                           Provider<Application> mApplicationProvider,
                                                           Provider<ImageLoader> mImageLoaderProvider,
                                                           Provider<AppManager> mAppManagerProvider) {
        return new StationMapNearByPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter without running the injector setters, so its mErrorHandler,
     * mApplication, mImageLoader and mAppManager stay null until someone assigns them.
     */
    public static StationMapNearByPresenter newStationMapNearByPresenter(StationMapNearByContract.Model model, StationMapNearByContract.View rootView) {
        return new StationMapNearByPresenter(model, rootView);
    }
}
