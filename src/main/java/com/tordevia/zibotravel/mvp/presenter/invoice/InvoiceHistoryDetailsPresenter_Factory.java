/*
 * Builds InvoiceHistoryDetailsPresenter objects for Dagger. get() asks the model and view
 * providers for the two constructor arguments. It then sets the error handler, application, image
 * loader and app manager fields through the static setters of
 * InvoiceHistoryDetailsPresenter_MembersInjector. Each get() call reads all six providers once, so
 * whether two presenters share a dependency is up to the providers passed in. create() is the
 * static way to build the factory, and newInvoiceHistoryDetailsPresenter() builds a presenter with
 * none of its fields filled.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating InvoiceHistoryDetailsPresenter objects.
 */

public final class InvoiceHistoryDetailsPresenter_Factory implements Factory<InvoiceHistoryDetailsPresenter> {
  /**
   * Supplies the first constructor argument. It is read afresh on every get() call, not once here.
   */
  private final Provider<InvoiceHistoryDetailsContract.Model> modelProvider;

  private final Provider<InvoiceHistoryDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public InvoiceHistoryDetailsPresenter_Factory(
      Provider<InvoiceHistoryDetailsContract.Model> modelProvider,
      Provider<InvoiceHistoryDetailsContract.View> rootViewProvider,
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
   * The presenter is constructed first and then has its fields set, since the setters need an
   * existing instance. All four fields are set before the return, so callers never receive a
   * presenter with those fields empty.
   */
  @Override
  public InvoiceHistoryDetailsPresenter get() {
    InvoiceHistoryDetailsPresenter instance =
        new InvoiceHistoryDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceHistoryDetailsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InvoiceHistoryDetailsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InvoiceHistoryDetailsPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InvoiceHistoryDetailsPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same argument order. Swapping two providers of
   * the same type would compile but wire the wrong objects.
   */
  public static InvoiceHistoryDetailsPresenter_Factory create(
      Provider<InvoiceHistoryDetailsContract.Model> modelProvider,
      Provider<InvoiceHistoryDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceHistoryDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the two-argument constructor, so the error handler, application, image loader and
   * app manager fields stay unset. The caller must fill them, for example with
   * InvoiceHistoryDetailsPresenter_MembersInjector.
   */
  public static InvoiceHistoryDetailsPresenter newInvoiceHistoryDetailsPresenter(
      InvoiceHistoryDetailsContract.Model model, InvoiceHistoryDetailsContract.View rootView) {
    return new InvoiceHistoryDetailsPresenter(model, rootView);
  }
}
