/*
 * Creates AdvertisementPresenter instances. get() pulls the model and view from their providers
 * and constructs the presenter. It then sets the error handler, application, image loader and app
 * manager with AdvertisementPresenter_MembersInjector's static setters. Construction precedes
 * those assignments, so the presenter's constructor cannot use them. create() is the static way to
 * build the factory, and newAdvertisementPresenter() yields a presenter with model and view only.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a AdvertisementPresenter from model and view, then sets its four injected fields through
 * AdvertisementPresenter_MembersInjector.
 */
public final class AdvertisementPresenter_Factory implements Factory<AdvertisementPresenter> {
    /**
     * Every provider is read again on each get(). Sharing of the model or view between presenters
     * depends on the provider's binding.
     */
    private final Provider<AdvertisementContract.Model> modelProvider;
    private final Provider<AdvertisementContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public AdvertisementPresenter_Factory(
        Provider<AdvertisementContract.Model> modelProvider,
        Provider<AdvertisementContract.View> rootViewProvider,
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
    public AdvertisementPresenter get() {
        // A new presenter is built on each call; no instance is reused.
        AdvertisementPresenter instance = new AdvertisementPresenter(modelProvider.get(), rootViewProvider.get());
        // The four setters each assign a different field and none reads another. They all run
        // before the instance is returned, and getAdver() later needs mErrorHandler to be set.
        AdvertisementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AdvertisementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AdvertisementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AdvertisementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. None is read until get() is called.
     */
    public static AdvertisementPresenter_Factory create(
        Provider<AdvertisementContract.Model> modelProvider,
        Provider<AdvertisementContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new AdvertisementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * The returned presenter has all four field dependencies null. A caller must set them itself,
     * for example through the injector's static setters.
     */
    public static AdvertisementPresenter newAdvertisementPresenter(AdvertisementContract.Model model, AdvertisementContract.View rootView) {
        return new AdvertisementPresenter(model, rootView);
    }
}
