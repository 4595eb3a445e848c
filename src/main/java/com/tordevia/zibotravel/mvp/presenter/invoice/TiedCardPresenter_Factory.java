/*
 * Builds a ready TiedCardPresenter on each get. It asks the model and view providers for the
 * constructor arguments, builds the presenter, then stores one value from each of the other four
 * providers through the static setters of TiedCardPresenter_MembersInjector. create mirrors the
 * constructor. newTiedCardPresenter gives bare construction without the field step.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TiedCardPresenter from model and view, then sets its four injected fields through
 * TiedCardPresenter_MembersInjector.
 */
public final class TiedCardPresenter_Factory implements Factory<TiedCardPresenter> {
    /**
     * Six providers are held and none is resolved up front; each get call resolves all six again.
     */
    private final Provider<TiedCardContract.Model> modelProvider;
    private final Provider<TiedCardContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TiedCardPresenter_Factory(
        Provider<TiedCardContract.Model> modelProvider,
        Provider<TiedCardContract.View> rootViewProvider,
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
    public TiedCardPresenter get() {
        // Construction comes first because the setters need an instance; until the four lines
        // below run, the injected fields are still null.
        TiedCardPresenter instance = new TiedCardPresenter(modelProvider.get(), rootViewProvider.get());
        // Calling the static setters directly needs no MembersInjector instance, and the stores
        // are the same ones injectMembers performs.
        TiedCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TiedCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TiedCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TiedCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static TiedCardPresenter_Factory create(
        Provider<TiedCardContract.Model> modelProvider,
        Provider<TiedCardContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new TiedCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still null; set them, for example with
     * TiedCardPresenter_MembersInjector.injectMembers, before calling bindCard.
     */
    public static TiedCardPresenter newTiedCardPresenter(TiedCardContract.Model model, TiedCardContract.View rootView) {
        return new TiedCardPresenter(model, rootView);
    }
}
