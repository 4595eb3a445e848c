/*
 * Assigns the four field dependencies of an already constructed NetCarAPresenter. injectMembers
 * takes one value from each stored Provider and hands it to the matching static setter.
 * NetCarAPresenter_Factory calls those same setters directly right after construction, so both
 * paths populate the fields in the same way. The setters reach package-visible fields, which ties
 * this class to the presenter's package.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The provider fields are final and set only through the constructor or create().
 */
public final class NetCarAPresenter_MembersInjector
    implements MembersInjector<NetCarAPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public NetCarAPresenter_MembersInjector(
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
     * Wraps the four providers; none is called until injectMembers runs.
     */
    public static MembersInjector<NetCarAPresenter> create(
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new NetCarAPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(NetCarAPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * No null check is made; a null argument is stored as-is, which is the same state onDestroy
     * leaves behind.
     */
    public static void injectMErrorHandler(
        NetCarAPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NetCarAPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NetCarAPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(NetCarAPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
