/*
 * Supplies DriverRoutePresenter instances to Dagger. Each get call produces a separate presenter
 * and reads each of the six providers exactly once, and no instance is kept between calls. create
 * and newDriverRoutePresenter are static shortcuts; the second one skips every provider.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DriverRoutePresenter from model and view, then sets its four injected fields through
 * DriverRoutePresenter_MembersInjector.
 */
public final class DriverRoutePresenter_Factory implements Factory<DriverRoutePresenter> {
    /**
     * The two constructor inputs come first, then the four field values in the same order the
     * injector uses.
     */
    private final Provider<DriverRouteContract.Model> modelProvider;
    private final Provider<DriverRouteContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public DriverRoutePresenter_Factory(
        Provider<DriverRouteContract.Model> modelProvider,
        Provider<DriverRouteContract.View> rootViewProvider,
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

    /**
     * The presenter is fully constructed before any field is written, so its constructor cannot
     * rely on the four injected fields. They stay null until the four setter calls below have run.
     */
    @Override
    public DriverRoutePresenter get() {
        DriverRoutePresenter instance = new DriverRoutePresenter(modelProvider.get(), rootViewProvider.get());
        DriverRoutePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DriverRoutePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DriverRoutePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DriverRoutePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static DriverRoutePresenter_Factory create(
        Provider<DriverRouteContract.Model> modelProvider,
        Provider<DriverRouteContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new DriverRoutePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Builds from ready values without touching any provider or the injector. All four injected
     * fields stay null until the caller sets them, for example with the
     * DriverRoutePresenter_MembersInjector setters.
     */
    public static DriverRoutePresenter newDriverRoutePresenter(DriverRouteContract.Model model, DriverRouteContract.View rootView) {
        return new DriverRoutePresenter(model, rootView);
    }
}
