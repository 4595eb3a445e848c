/*
 * Injects the error handler, application, image loader and app manager into an existing
 * StationDetailPresenter. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. StationDetailPresenter_Factory.get() reuses those setters after
 * construction. The presenter later sets the same four fields to null in its onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StationDetailPresenter_MembersInjector implements MembersInjector<StationDetailPresenter> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public StationDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                  Provider<Application> mApplicationProvider,
                                                  Provider<ImageLoader> mImageLoaderProvider,
                                                  Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Order is error handler, application, image loader, app manager; each call asks every
     * provider again and overwrites whatever the presenter held.
     */
    public void injectMembers(StationDetailPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Wraps the four providers in a new injector returned as the MembersInjector interface.
     */
    public static MembersInjector<StationDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                                 Provider<Application> mApplicationProvider,
                                                                 Provider<ImageLoader> mImageLoaderProvider,
                                                                 Provider<AppManager> mAppManagerProvider) {
        return new StationDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Direct field write with no null check; StationDetailPresenter reads mErrorHandler whenever
     * it builds a subscriber.
     */
    public static void injectMErrorHandler(StationDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(StationDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(StationDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(StationDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
