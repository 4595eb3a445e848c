/*
 * Writes mErrorHandler, mApplication, mImageLoader and mAppManager into a DriverRoutePresenter
 * that already exists. DriverRoutePresenter_Factory calls the static setters right after the
 * constructor, while injectMembers serves callers that hold the injector itself. Both paths read
 * every provider once per presenter.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four fields of a built DriverRoutePresenter that its constructor does not take.
 */
public final class DriverRoutePresenter_MembersInjector implements MembersInjector<DriverRoutePresenter> {
    /**
     * Stored as given, with no null check. A null provider fails only when injectMembers calls get
     * on it.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public DriverRoutePresenter_MembersInjector(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns a new injector on every call; injectors are not shared.
     */
    public static MembersInjector<DriverRoutePresenter> create(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new DriverRoutePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Uses the same order as the factory's get: error handler, Application, image loader,
     * AppManager.
     */
    @Override
    public void injectMembers(DriverRoutePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain field assignments, also used by DriverRoutePresenter_Factory. Each one replaces any
     * earlier value, including with null, without checks.
     */
    public static void injectMErrorHandler(DriverRoutePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(DriverRoutePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(DriverRoutePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(DriverRoutePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
