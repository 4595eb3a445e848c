/*
 * Supplies InvoiceDetailsPresenter instances from six stored providers. get builds a new presenter
 * per call, reading the model and view providers for its constructor. It then reads the other four
 * for the static setters in InvoiceDetailsPresenter_MembersInjector. Only after that is the
 * presenter's mApplication set, which applyInvoice needs to look up the cached user.
 * newInvoiceDetailsPresenter does the constructor step alone.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a InvoiceDetailsPresenter from model and view, then sets its four injected fields through
 * InvoiceDetailsPresenter_MembersInjector.
 */
public final class InvoiceDetailsPresenter_Factory implements Factory<InvoiceDetailsPresenter> {
    /**
     * These are kept as providers rather than values, so every get call reads them afresh.
     */
    private final Provider<InvoiceDetailsContract.Model> modelProvider;
    private final Provider<InvoiceDetailsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public InvoiceDetailsPresenter_Factory(
        Provider<InvoiceDetailsContract.Model> modelProvider,
        Provider<InvoiceDetailsContract.View> rootViewProvider,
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
    public InvoiceDetailsPresenter get() {
        // Construction comes first, since the setters need an instance to write into.
        InvoiceDetailsPresenter instance = new InvoiceDetailsPresenter(modelProvider.get(), rootViewProvider.get());
        InvoiceDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // mApplication must be set before applyInvoice runs, because that method passes it to
        // UserCacheImpl and IntentUtils.
        InvoiceDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        InvoiceDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        InvoiceDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * A static shortcut equal to calling the constructor with the same six providers.
     */
    public static InvoiceDetailsPresenter_Factory create(
        Provider<InvoiceDetailsContract.Model> modelProvider,
        Provider<InvoiceDetailsContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new InvoiceDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Skips the four setters, so a presenter built here has null fields until something injects
     * them.
     */
    public static InvoiceDetailsPresenter newInvoiceDetailsPresenter(InvoiceDetailsContract.Model model, InvoiceDetailsContract.View rootView) {
        return new InvoiceDetailsPresenter(model, rootView);
    }
}
