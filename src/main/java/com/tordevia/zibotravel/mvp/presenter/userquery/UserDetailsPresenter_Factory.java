/*
 * Dagger Factory for UserDetailsPresenter, the same shape as the other presenter factories in this
 * package. It stores six providers and resolves none of them until get(). get() builds a new
 * presenter from model and view each time it is called, then injects the error handler,
 * Application, ImageLoader and AppManager through the MembersInjector's static setters. Since the
 * presenter's requests read mApplication, a presenter from newUserDetailsPresenter has no
 * Application until it is injected separately.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserDetailsPresenter from model and view, then sets its four injected fields through
 * UserDetailsPresenter_MembersInjector.
 */
public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
    /**
     * Stored unresolved; every get() asks each provider again.
     */
    private final Provider<UserDetailsContract.Model> modelProvider;
    private final Provider<UserDetailsContract.View> rootViewProvider;
    /**
     * These four supply fields, not constructor arguments, and are applied after the instance
     * exists.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Does no work beyond storing the providers.
     */
    public UserDetailsPresenter_Factory(
        Provider<UserDetailsContract.Model> modelProvider,
        Provider<UserDetailsContract.View> rootViewProvider,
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
    public UserDetailsPresenter get() {
        // The constructor takes only model and view, so those are resolved first and every other
        // dependency is written afterwards.
        UserDetailsPresenter instance = new UserDetailsPresenter(modelProvider.get(), rootViewProvider.get());
        // The static injector helpers are shared with injectMembers, keeping the two paths
        // identical.
        UserDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UserDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        UserDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        UserDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * A static equivalent of the constructor; the provider order must match the parameter list,
     * because two providers of one type swapped here would still compile.
     */
    public static UserDetailsPresenter_Factory create(
        Provider<UserDetailsContract.Model> modelProvider,
        Provider<UserDetailsContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new UserDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Leaves all four injected fields null, including mApplication, which both requests of the
     * presenter need.
     */
    public static UserDetailsPresenter newUserDetailsPresenter(UserDetailsContract.Model model, UserDetailsContract.View rootView) {
        return new UserDetailsPresenter(model, rootView);
    }
}
