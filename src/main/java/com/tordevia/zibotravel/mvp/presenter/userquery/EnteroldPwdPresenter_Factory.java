/*
 * Supplies EnteroldPwdPresenter instances to Dagger. Each get call constructs a new presenter from
 * the model and view providers, then pulls one value from each of the other four providers.
 * Nothing is retained between calls, so scoping is decided by whoever wraps this factory.
 * newEnteroldPwdPresenter is the path that bypasses the providers.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a EnteroldPwdPresenter from model and view, then sets its four injected fields through
 * EnteroldPwdPresenter_MembersInjector.
 */
public final class EnteroldPwdPresenter_Factory implements Factory<EnteroldPwdPresenter> {
    /**
     * Kept exactly as passed in. Only get reads them, once each per presenter.
     */
    private final Provider<EnteroldPwdContract.Model> modelProvider;
    private final Provider<EnteroldPwdContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public EnteroldPwdPresenter_Factory(
        Provider<EnteroldPwdContract.Model> modelProvider,
        Provider<EnteroldPwdContract.View> rootViewProvider,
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
     * Fields are written only after construction, so mApplication is null inside the
     * EnteroldPwdPresenter constructor. The field order matches
     * EnteroldPwdPresenter_MembersInjector.injectMembers.
     */
    @Override
    public EnteroldPwdPresenter get() {
        EnteroldPwdPresenter instance = new EnteroldPwdPresenter(modelProvider.get(), rootViewProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        EnteroldPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. The providers keep the same order.
     */
    public static EnteroldPwdPresenter_Factory create(
        Provider<EnteroldPwdContract.Model> modelProvider,
        Provider<EnteroldPwdContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new EnteroldPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Calls the constructor alone. The caller must then set all four fields, for example through
     * the EnteroldPwdPresenter_MembersInjector setters, before checkVerifyOldPwd can find the
     * cached user.
     */
    public static EnteroldPwdPresenter newEnteroldPwdPresenter(EnteroldPwdContract.Model model, EnteroldPwdContract.View rootView) {
        return new EnteroldPwdPresenter(model, rootView);
    }
}
