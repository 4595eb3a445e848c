package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UpdatePayPwdPresenter from model and view, then sets its four injected fields through
 * UpdatePayPwdPresenter_MembersInjector.
 */
public final class UpdatePayPwdPresenter_Factory implements Factory<UpdatePayPwdPresenter> {
    private final Provider<UpdatePayPwdContract.Model> modelProvider;
    private final Provider<UpdatePayPwdContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public UpdatePayPwdPresenter_Factory(
        Provider<UpdatePayPwdContract.Model> modelProvider,
        Provider<UpdatePayPwdContract.View> rootViewProvider,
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

    @Override
    public UpdatePayPwdPresenter get() {
        UpdatePayPwdPresenter instance = new UpdatePayPwdPresenter(modelProvider.get(), rootViewProvider.get());
        UpdatePayPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UpdatePayPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        UpdatePayPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        UpdatePayPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static UpdatePayPwdPresenter_Factory create(
        Provider<UpdatePayPwdContract.Model> modelProvider,
        Provider<UpdatePayPwdContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new UpdatePayPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    public static UpdatePayPwdPresenter newUpdatePayPwdPresenter(UpdatePayPwdContract.Model model, UpdatePayPwdContract.View rootView) {
        return new UpdatePayPwdPresenter(model, rootView);
    }
}
