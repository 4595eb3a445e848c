/*
 * Assigns the four field dependencies of an already constructed BidRecordListPresenter.
 * injectMembers() reads each provider once and passes the value to a static setter.
 * BidRecordListPresenter_Factory uses the same static setters directly, so both paths write the
 * fields the same way. The setters write the presenter's package-private fields, which works only
 * while the two classes share this package; moving one or making the fields private breaks them.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four fields of a built BidRecordListPresenter that its constructor does not take.
 */
public final class BidRecordListPresenter_MembersInjector implements MembersInjector<BidRecordListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BidRecordListPresenter_MembersInjector(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<BidRecordListPresenter> create(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new BidRecordListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(BidRecordListPresenter instance) {
        // The providers are read again on every call. Injecting the same presenter twice can
        // replace its fields with different objects if a provider does not return one shared
        // instance.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * This is a plain assignment with no null check. A null argument is kept as is and overwrites
     * whatever was there.
     */
    public static void injectMErrorHandler(BidRecordListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(BidRecordListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(BidRecordListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(BidRecordListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
