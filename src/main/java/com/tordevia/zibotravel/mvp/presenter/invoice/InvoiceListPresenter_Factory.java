/*
 * Builds InvoiceListPresenter objects for Dagger. get() passes the model and view from their
 * providers to the constructor. It then sets the error handler, application, image loader and app
 * manager through InvoiceListPresenter_MembersInjector's static setters. Every get() call reads
 * each of the six providers once. create() wraps the providers in a new factory, and
 * newInvoiceListPresenter() constructs a presenter with those four fields left empty.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating InvoiceListPresenter objects.
 */

public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
  /**
   * Read afresh on each get() call. Sharing of the model between presenters depends on this
   * provider.
   */
  private final Provider<InvoiceListContract.Model> modelProvider;

  private final Provider<InvoiceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only. Resolution is deferred to get().
   */
  public InvoiceListPresenter_Factory(
      Provider<InvoiceListContract.Model> modelProvider,
      Provider<InvoiceListContract.View> rootViewProvider,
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
   * Construction comes before field injection because the setters need a live instance. All four
   * fields are filled before the presenter is returned.
   */
  @Override
  public InvoiceListPresenter get() {
    InvoiceListPresenter instance =
        new InvoiceListPresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvoiceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the arguments unchanged to the constructor, keeping the same order.
   */
  public static InvoiceListPresenter_Factory create(
      Provider<InvoiceListContract.Model> modelProvider,
      Provider<InvoiceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so getOrderList() on this presenter would subscribe with a null error
   * handler unless the caller sets it first.
   */
  public static InvoiceListPresenter newInvoiceListPresenter(
      InvoiceListContract.Model model, InvoiceListContract.View rootView) {
    return new InvoiceListPresenter(model, rootView);
  }
}
