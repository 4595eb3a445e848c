/*
 * Produces a BusQRcodeGuidePresenter each time get is called, in two steps. First it constructs
 * the presenter from the model and view providers. Then it sets the error handler, application,
 * image loader and app manager through the static setters of
 * BusQRcodeGuidePresenter_MembersInjector. create is a static twin of the constructor, and
 * newBusQRcodeGuidePresenter skips the second step, leaving the presenter without its four
 * dependencies.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travel.BusQRcodeGuideContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BusQRcodeGuidePresenter from model and view, then sets its four injected fields through
 * BusQRcodeGuidePresenter_MembersInjector.
 */
public final class BusQRcodeGuidePresenter_Factory implements Factory<BusQRcodeGuidePresenter> {
    /**
     * All six are providers, so nothing is resolved until get runs, and every get resolves them
     * again.
     */
    private final Provider<BusQRcodeGuideContract.Model> modelProvider;
    private final Provider<BusQRcodeGuideContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BusQRcodeGuidePresenter_Factory(
        Provider<BusQRcodeGuideContract.Model> modelProvider,
        Provider<BusQRcodeGuideContract.View> rootViewProvider,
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
    public BusQRcodeGuidePresenter get() {
        // The presenter must exist before the setters can write to it; between this line and the
        // last setter, its four fields are null.
        BusQRcodeGuidePresenter instance = new BusQRcodeGuidePresenter(modelProvider.get(), rootViewProvider.get());
        BusQRcodeGuidePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // activateQR passes this application to the user cache, so the presenter needs this step
        // before that call.
        BusQRcodeGuidePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BusQRcodeGuidePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BusQRcodeGuidePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none is checked or called here.
     */
    public static BusQRcodeGuidePresenter_Factory create(
        Provider<BusQRcodeGuideContract.Model> modelProvider,
        Provider<BusQRcodeGuideContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new BusQRcodeGuidePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Gives a presenter with null dependency fields; set them, for instance through
     * BusQRcodeGuidePresenter_MembersInjector, before calling getOpenQrcodeFee or activateQR.
     */
    public static BusQRcodeGuidePresenter newBusQRcodeGuidePresenter(BusQRcodeGuideContract.Model model, BusQRcodeGuideContract.View rootView) {
        return new BusQRcodeGuidePresenter(model, rootView);
    }
}
