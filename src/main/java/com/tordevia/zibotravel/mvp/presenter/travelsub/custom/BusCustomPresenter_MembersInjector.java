/*
 * Sets the four injectable fields of an existing BusCustomPresenter from providers. injectMembers
 * reads each provider once and delegates to the static setters, which the factory also calls
 * directly. The setters assign the presenter's package-private fields, which this class can reach
 * because it shares the presenter's package.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusCustomPresenter_MembersInjector implements MembersInjector<BusCustomPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BusCustomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {

        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<BusCustomPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new BusCustomPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider,
                mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each call reads the providers again; if a provider hands out a new object per call, a second
     * call replaces the field with a different object.
     */
    @Override
    public void injectMembers(BusCustomPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain field assignment; whatever value is passed is stored as is, including null.
     */
    public static void injectMErrorHandler(BusCustomPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(BusCustomPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(BusCustomPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(BusCustomPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
