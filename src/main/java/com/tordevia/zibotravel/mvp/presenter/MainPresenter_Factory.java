/*
 * Creates MainPresenter objects for Dagger. On each get() it asks every one of its six providers
 * for a value. The model and view go to the constructor. The error handler, application, image
 * loader and app manager are then written, in that order, by MainPresenter_MembersInjector's
 * static setters, so the error handler that checkUpdate reads is in place before the instance is
 * returned.
 */
package com.tordevia.zibotravel.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.MainContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MainPresenter from model and view, then sets its four injected fields through
 * MainPresenter_MembersInjector.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Only the first two providers reach the constructor; the rest go to field injection.
     */
    private final Provider<MainContract.Model> modelProvider;
    private final Provider<MainContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public MainPresenter_Factory(
        Provider<MainContract.Model> modelProvider,
        Provider<MainContract.View> rootViewProvider,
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
    public MainPresenter get() {
        // MainPresenter's constructor runs while its four injected fields are still null; the
        // following lines fill them.
        MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
        MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Each call builds a fresh instance.
        return instance;
    }

    /**
     * Stores the providers untouched; none of them is called before get().
     */
    public static MainPresenter_Factory create(
        Provider<MainContract.Model> modelProvider,
        Provider<MainContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new MainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * The presenter returned here has a null error handler until something injects one, and
     * checkUpdate passes that handler to its subscriber.
     */
    public static MainPresenter newMainPresenter(MainContract.Model model, MainContract.View rootView) {
        return new MainPresenter(model, rootView);
    }
}
