/*
 * Supplies LoginPresenter instances to Dagger. get() builds the presenter from the model and view
 * providers, then fills mErrorHandler, mApplication, mImageLoader and mAppManager through the
 * static setters of LoginPresenter_MembersInjector. No value is taken from any provider before
 * get(), and each call returns a newly constructed presenter.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.userquery.LoginContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * The first two providers are constructor inputs; the last four are used only for field
     * assignment once the presenter exists.
     */
    private final Provider<LoginContract.Model> modelProvider;
    private final Provider<LoginContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the six providers; whether they hand out shared or fresh objects is decided by
     * whoever built them.
     */
    public LoginPresenter_Factory(
            Provider<LoginContract.Model> modelProvider,
            Provider<LoginContract.View> rootViewProvider,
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
    public LoginPresenter get() {
        // The constructor call has to precede the setters, which need an instance to write into;
        // by the time get() returns, all six dependencies are in place.
        LoginPresenter presenter = newLoginPresenter(modelProvider.get(), rootViewProvider.get());
        LoginPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        LoginPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        LoginPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static shortcut that forwards the six providers unchanged to the constructor.
     */
    public static LoginPresenter_Factory create(
            Provider<LoginContract.Model> modelProvider,
            Provider<LoginContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new LoginPresenter_Factory(
                modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds with model and view only; without the four setter calls from get(), the injected
     * fields stay unassigned.
     */
    public static LoginPresenter newLoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        return new LoginPresenter(model, rootView);
    }
}
