/*
 * Creates BidRecordListPresenter instances. get() reads a card bid model and a record list view
 * from their providers, constructs the presenter, then assigns the error handler, application,
 * image loader and app manager through BidRecordListPresenter_MembersInjector's static setters.
 * Construction comes first, so none of those four fields can be used inside the presenter's
 * constructor. create() is the static way to build the factory, and newBidRecordListPresenter()
 * returns a presenter with model and view only.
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
 * Builds a BidRecordListPresenter from model and view, then sets its four injected fields through
 * BidRecordListPresenter_MembersInjector.
 */
public final class BidRecordListPresenter_Factory implements Factory<BidRecordListPresenter> {
    /**
     * Every provider is read again on each get(), so whether presenters share a model or view
     * depends on the provider's binding.
     */
    private final Provider<CardBidContract.Model> modelProvider;
    private final Provider<CardBidContract.RecordListView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public BidRecordListPresenter_Factory(
        Provider<CardBidContract.Model> modelProvider,
        Provider<CardBidContract.RecordListView> rootViewProvider,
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
    public BidRecordListPresenter get() {
        // Each call builds a separate presenter; nothing here caches one.
        BidRecordListPresenter instance = new BidRecordListPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters write four distinct fields and none depends on another. All four run before
        // the instance is handed back.
        BidRecordListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        BidRecordListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        BidRecordListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BidRecordListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. They are not read until get() runs.
     */
    public static BidRecordListPresenter_Factory create(
        Provider<CardBidContract.Model> modelProvider,
        Provider<CardBidContract.RecordListView> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new BidRecordListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * The presenter returned here has all four field dependencies null. A caller must set them
     * itself, such as through the injector's static setters.
     */
    public static BidRecordListPresenter newBidRecordListPresenter(CardBidContract.Model model, CardBidContract.RecordListView rootView) {
        return new BidRecordListPresenter(model, rootView);
    }
}
