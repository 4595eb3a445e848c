/*
 * Produces InvoiceActivityPresenter instances from six providers held since construction. Each get
 * call builds a separate presenter: the model and view go into the constructor. The error handler,
 * application, image loader and app manager are then written in through the static setters of
 * InvoiceActivityPresenter_MembersInjector. newInvoiceActivityPresenter covers the constructor
 * step only.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a InvoiceActivityPresenter from model and view, then sets its four injected fields through
 * InvoiceActivityPresenter_MembersInjector.
 */
public final class InvoiceActivityPresenter_Factory implements Factory<InvoiceActivityPresenter> {
    /**
     * The first two providers serve the constructor and the remaining four serve the field
     * setters; none is read until get runs.
     */
    private final Provider<InvoiceActivityContract.Model> modelProvider;
    private final Provider<InvoiceActivityContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public InvoiceActivityPresenter_Factory(
        Provider<InvoiceActivityContract.Model> modelProvider,
        Provider<InvoiceActivityContract.View> rootViewProvider,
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
    public InvoiceActivityPresenter get() {
        // Without the setters that follow, the presenter's four fields would stay null, since its
        // constructor only passes model and view to BasePresenter.
        InvoiceActivityPresenter instance = new InvoiceActivityPresenter(modelProvider.get(), rootViewProvider.get());
        // Each value is assigned as the provider returns it, so a null from a provider leaves that
        // field null.
        InvoiceActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        InvoiceActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        InvoiceActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        InvoiceActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * This is the static equivalent of the constructor; the provider order must match the
     * parameter list, which the distinct generic types enforce at compile time.
     */
    public static InvoiceActivityPresenter_Factory create(
        Provider<InvoiceActivityContract.Model> modelProvider,
        Provider<InvoiceActivityContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<Application> mApplicationProvider,
        Provider<ImageLoader> mImageLoaderProvider,
        Provider<AppManager> mAppManagerProvider) {
        return new InvoiceActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
    }

    /**
     * Returns a presenter whose mErrorHandler, mApplication, mImageLoader and mAppManager are
     * still null until set separately.
     */
    public static InvoiceActivityPresenter newInvoiceActivityPresenter(InvoiceActivityContract.Model model, InvoiceActivityContract.View rootView) {
        return new InvoiceActivityPresenter(model, rootView);
    }
}
