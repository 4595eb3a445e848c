/*
 * Sets the error handler, application, image loader and app manager fields of an SMSLoginPresenter
 * from Dagger providers after it is constructed. injectMembers reads all four providers on each
 * call and assigns the results straight into the fields, so those fields must remain reachable
 * from this package. Each static inject method sets one field from a value the caller already has.
 * SMSLoginPresenter_Factory calls them in the same order right after the constructor, so both
 * routes fill the same fields.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SMSLoginPresenter_MembersInjector implements MembersInjector<SMSLoginPresenter> {
    /**
     * The error handler's type is spelled out in full here and also imported above; both refer to
     * one class.
     */
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SMSLoginPresenter_MembersInjector(
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<SMSLoginPresenter> create(
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SMSLoginPresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Each provider is read once per call, in the order shown. If one throws, the fields after it
     * keep their previous values.
     */
    @Override
    public void injectMembers(SMSLoginPresenter instance) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectMErrorHandler(
            SMSLoginPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(
            SMSLoginPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(
            SMSLoginPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(
            SMSLoginPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
