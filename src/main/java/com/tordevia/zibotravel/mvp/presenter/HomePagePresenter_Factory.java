/*
 * Builds HomePagePresenter objects for Dagger, and each get() calls all six stored providers once.
 * The model and view go into the constructor. The error handler, application, image loader and app
 * manager are then written into fields through the static HomePagePresenter_MembersInjector
 * setters, in that order. Whether a provider hands out a new object or a shared one is decided by
 * that provider.
 */
package com.tordevia.zibotravel.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.HomePageContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HomePagePresenter from model and view, then sets its four injected fields through
 * HomePagePresenter_MembersInjector.
 */
public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
    /**
     * The first two providers feed the constructor, and the last four feed field injection.
     */
    private final Provider<HomePageContract.Model> modelProvider;
    private final Provider<HomePageContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public HomePagePresenter_Factory(
        Provider<HomePageContract.Model> modelProvider,
        Provider<HomePageContract.View> rootViewProvider,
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
    public HomePagePresenter get() {
        // The four injected values are not available while the constructor runs; they are written
        // only after it returns.
        HomePagePresenter instance = new HomePagePresenter(modelProvider.get(), rootViewProvider.get());
        HomePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        HomePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        HomePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        HomePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // A new presenter is built on each call, and nothing is cached here.
        return instance;
    }

    /**
     * Stores the providers without calling any of them; values are taken only when get() runs.
     */
    public static HomePagePresenter_Factory create(
        Provider<HomePageContract.Model> modelProvider,
        Provider<HomePageContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new HomePagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Leaves the four injected fields unset, so a caller that needs them must set them, for
     * example with the MembersInjector helpers.
     */
    public static HomePagePresenter newHomePagePresenter(HomePageContract.Model model, HomePageContract.View rootView) {
        return new HomePagePresenter(model, rootView);
    }
}
