/*
 * Builds SMSLoginPresenter objects for Dagger: the constructor takes the model and view, then the
 * four framework fields are set through the static methods of SMSLoginPresenter_MembersInjector.
 * Each get call reads every provider once and makes a new presenter, so any sharing of presenters
 * or their dependencies depends on how the providers are bound. The static create and
 * newSMSLoginPresenter build the factory and a bare presenter without going through get.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;

import javax.inject.Provider;

public final class SMSLoginPresenter_Factory implements Factory<SMSLoginPresenter> {
    private final Provider<SMSLoginContract.Model> modelProvider;

    private final Provider<SMSLoginContract.View> rootViewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SMSLoginPresenter_Factory(
            Provider<SMSLoginContract.Model> modelProvider,
            Provider<SMSLoginContract.View> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider,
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
    public SMSLoginPresenter get() {
        // The model and view are the only constructor arguments, so they are fetched first. The
        // remaining fields cannot be set until the object exists.
        SMSLoginPresenter instance =
                newSMSLoginPresenter(modelProvider.get(), rootViewProvider.get());
        SMSLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SMSLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SMSLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SMSLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // If any provider throws, the exception leaves get and no half-filled presenter is
        // returned.
        return instance;
    }

    public static SMSLoginPresenter_Factory create(
            Provider<SMSLoginContract.Model> modelProvider,
            Provider<SMSLoginContract.View> rootViewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SMSLoginPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still null, so a caller using this
     * directly has to set them.
     */
    public static SMSLoginPresenter newSMSLoginPresenter(SMSLoginContract.Model model, SMSLoginContract.View rootView) {
        return new SMSLoginPresenter(model, rootView);
    }
}
