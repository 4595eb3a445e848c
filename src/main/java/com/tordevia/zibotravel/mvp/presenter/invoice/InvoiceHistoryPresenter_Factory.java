/*
 * Builds InvoiceHistoryPresenter objects for Dagger. Each get() call takes a model and a view from
 * their providers for the constructor. It then fills the error handler, application, image loader
 * and app manager through InvoiceHistoryPresenter_MembersInjector's static setters, reading each
 * of the six providers once. create() builds the factory from the same six providers, and
 * newInvoiceHistoryPresenter() constructs a bare presenter without field injection.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating InvoiceHistoryPresenter objects.
 */

public final class InvoiceHistoryPresenter_Factory implements Factory<InvoiceHistoryPresenter> {
  /**
   * Read on every get() call. Whether all presenters share one model depends on what this provider
   * returns.
   */
  private final Provider<InvoiceHistoryContract.Model> modelProvider;

  private final Provider<InvoiceHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved. Nothing is fetched until get().
   */
  public InvoiceHistoryPresenter_Factory(
      Provider<InvoiceHistoryContract.Model> modelProvider,
      Provider<InvoiceHistoryContract.View> rootViewProvider,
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

  /**
   * The order is construct, then inject the four fields, then return. Because of this,
   * invoiceHistoryList() on the returned object already has the error handler it passes to its
   * subscriber.
   */
  @Override
  public InvoiceHistoryPresenter get() {
    InvoiceHistoryPresenter instance =
        new InvoiceHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvoiceHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor, which it simply forwards to.
   */
  public static InvoiceHistoryPresenter_Factory create(
      Provider<InvoiceHistoryContract.Model> modelProvider,
      Provider<InvoiceHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor. The returned presenter has no error handler or application set,
   * and both are read when a request is made or answered.
   */
  public static InvoiceHistoryPresenter newInvoiceHistoryPresenter(
      InvoiceHistoryContract.Model model, InvoiceHistoryContract.View rootView) {
    return new InvoiceHistoryPresenter(model, rootView);
  }
}
