/*
 * Creates BidAgreementPresenter instances. get() reads a card bid model and an agreement view from
 * their providers, constructs the presenter with them, then sets the error handler, application,
 * image loader and app manager using BidAgreementPresenter_MembersInjector's static setters. The
 * presenter's constructor runs before any of those four fields is assigned, so it cannot rely on
 * them. create() is the static way to build the factory, and newBidAgreementPresenter() returns a
 * presenter with only model and view filled in.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BidAgreementPresenter from model and view, then sets its four injected fields through
 * BidAgreementPresenter_MembersInjector.
 */
public final class BidAgreementPresenter_Factory implements Factory<BidAgreementPresenter> {
    /**
     * Every provider is asked again on each get(). Sharing of the model or view between presenters
     * follows the provider's binding, not this factory.
     */
    private final Provider<CardBidContract.Model> modelProvider;
    private final Provider<CardBidContract.AgreementView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BidAgreementPresenter_Factory(
        Provider<CardBidContract.Model> modelProvider,
        Provider<CardBidContract.AgreementView> rootViewProvider,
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
    public BidAgreementPresenter get() {
        // A new presenter is built on every call; no earlier instance is reused.
        BidAgreementPresenter instance = new BidAgreementPresenter(modelProvider.get(), rootViewProvider.get());
        // The four setters each write a separate field and none reads another. All of them
        // complete before the instance is returned.
        BidAgreementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BidAgreementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BidAgreementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BidAgreementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. Nothing is read from them until get() is called.
     */
    public static BidAgreementPresenter_Factory create(
        Provider<CardBidContract.Model> modelProvider,
        Provider<CardBidContract.AgreementView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new BidAgreementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * The result still has all four field dependencies null. A caller must set them, for example
     * through the injector's static setters.
     */
    public static BidAgreementPresenter newBidAgreementPresenter(CardBidContract.Model model, CardBidContract.AgreementView rootView) {
        return new BidAgreementPresenter(model, rootView);
    }
}
