/*
 * Writes the error handler, application, image loader and app manager into an existing
 * BusRoutingPresenter, taking each from a stored provider. injectMembers is the instance route: it
 * fetches all four and calls the static setters. BusRoutingPresenter_Factory uses the same setters
 * right after it constructs a presenter. Each setter is a single assignment, so calling it again
 * replaces the field.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four fields of a built BusRoutingPresenter that its constructor does not take.
 */
public final class BusRoutingPresenter_MembersInjector implements MembersInjector<BusRoutingPresenter> {
    /**
     * Nothing is fetched at construction; each injectMembers call asks every provider again.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BusRoutingPresenter_MembersInjector(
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
     * Same as the constructor; the providers are not checked.
     */
    public static MembersInjector<BusRoutingPresenter> create(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new BusRoutingPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(BusRoutingPresenter instance) {
        // A provider that throws stops the method there, leaving the fields after it as they were.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(BusRoutingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * The presenter passes this field to IntentUtils.tokenInvalid, so it must be set before a
     * reply with one of those status codes arrives.
     */
    public static void injectMApplication(BusRoutingPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(BusRoutingPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(BusRoutingPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
