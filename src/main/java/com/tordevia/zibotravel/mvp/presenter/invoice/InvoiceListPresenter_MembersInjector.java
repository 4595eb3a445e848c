/*
 * Fills the four field dependencies of an InvoiceListPresenter that has already been constructed.
 * injectMembers() takes one value from each provider and passes it to a static setter that assigns
 * the presenter's field directly. InvoiceListPresenter_Factory.get() reuses these setters right
 * after construction, so both paths leave the presenter in the same state.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A injector for InvoiceListPresenter objects.
 */

public final class InvoiceListPresenter_MembersInjector implements MembersInjector<InvoiceListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without calling them. Values are fetched in injectMembers().
   */
  public InvoiceListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector for callers that only inject.
   */
  public static MembersInjector<InvoiceListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fixed order: error handler, application, image loader, app manager. Each call reads the
   * providers again, so a second call may replace earlier values.
   */
  @Override
  public void injectMembers(InvoiceListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write with no null check. It depends on the field being non-private and in this
   * package.
   */
  public static void injectMErrorHandler(
      InvoiceListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * This is the application the presenter later passes to IntentUtils.tokenInvalid.
   */
  public static void injectMApplication(
      InvoiceListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      InvoiceListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      InvoiceListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
