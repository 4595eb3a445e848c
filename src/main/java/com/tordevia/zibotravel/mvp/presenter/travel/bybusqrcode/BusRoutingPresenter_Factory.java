/*
 * Creates a fully set BusRoutingPresenter on each get. It constructs the presenter from the model
 * and view providers, then stores one value from each of four more providers through the static
 * setters of BusRoutingPresenter_MembersInjector. create wraps the constructor, and
 * newBusRoutingPresenter builds a presenter without the dependency step.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BusRoutingPresenter from model and view, then sets its four injected fields through
 * BusRoutingPresenter_MembersInjector.
 */
public final class BusRoutingPresenter_Factory implements Factory<BusRoutingPresenter> {
    /**
     * Providers rather than values: every get resolves all six again, so whether two presenters
     * share a model or view depends on those providers.
     */
    private final Provider<BusRoutingContract.Model> modelProvider;
    private final Provider<BusRoutingContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BusRoutingPresenter_Factory(
        Provider<BusRoutingContract.Model> modelProvider,
        Provider<BusRoutingContract.View> rootViewProvider,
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
    public BusRoutingPresenter get() {
        // Constructed first because the setters need an instance; getQrRoutingList must not run
        // before the lines below, since it passes mErrorHandler to its subscriber.
        BusRoutingPresenter instance = new BusRoutingPresenter(modelProvider.get(), rootViewProvider.get());
        BusRoutingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // The application stored here is what getQrRoutingList hands to IntentUtils.tokenInvalid
        // for the two listed status codes.
        BusRoutingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BusRoutingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BusRoutingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the six providers without checking them; a null one fails only when get calls it.
     */
    public static BusRoutingPresenter_Factory create(
        Provider<BusRoutingContract.Model> modelProvider,
        Provider<BusRoutingContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new BusRoutingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Its result lacks the four injected fields; set them, for example with
     * BusRoutingPresenter_MembersInjector.injectMembers, before requesting records.
     */
    public static BusRoutingPresenter newBusRoutingPresenter(BusRoutingContract.Model model, BusRoutingContract.View rootView) {
        return new BusRoutingPresenter(model, rootView);
    }
}
