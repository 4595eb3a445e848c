/*
 * Gives Dagger ForgetPwdPresenter instances. get calls the constructor with model and view, then
 * copies four more provider values into the new presenter through the injector's static setters.
 * Each call yields a distinct presenter and reads each provider once. newForgetPwdPresenter
 * constructs without any provider and leaves the four fields null.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ForgetPwdPresenter from model and view, then sets its four injected fields through
 * ForgetPwdPresenter_MembersInjector.
 */
public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
    /**
     * The first two providers feed the constructor; the other four feed the injected fields.
     */
    private final Provider<ForgetPwdContract.Model> modelProvider;
    private final Provider<ForgetPwdContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public ForgetPwdPresenter_Factory(
        Provider<ForgetPwdContract.Model> modelProvider,
        Provider<ForgetPwdContract.View> rootViewProvider,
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
     * Construction comes first and field writes follow, so nothing in the ForgetPwdPresenter
     * constructor may use mApplication or mErrorHandler.
     */
    @Override
    public ForgetPwdPresenter get() {
        ForgetPwdPresenter instance = new ForgetPwdPresenter(modelProvider.get(), rootViewProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ForgetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. Argument order is model, view, error handler,
     * Application, image loader, AppManager.
     */
    public static ForgetPwdPresenter_Factory create(
        Provider<ForgetPwdContract.Model> modelProvider,
        Provider<ForgetPwdContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new ForgetPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Skips all providers. saveUser and tokenInvalid would receive a null Application unless the
     * caller injects the fields afterwards.
     */
    public static ForgetPwdPresenter newForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        return new ForgetPwdPresenter(model, rootView);
    }
}
