/*
 * Sets the four field dependencies on an InvoiceHistoryPresenter that has already been
 * constructed. injectMembers() reads each stored provider once and passes the value to a static
 * setter that assigns the matching presenter field. InvoiceHistoryPresenter_Factory.get() calls
 * these same setters after construction, so both routes give the same result.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A injector for InvoiceHistoryPresenter objects.
 */

public final class InvoiceHistoryPresenter_MembersInjector implements MembersInjector<InvoiceHistoryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers().
   */
  public InvoiceHistoryPresenter_MembersInjector(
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
   * Exposes the injector as a MembersInjector, so callers need only injectMembers().
   */
  public static MembersInjector<InvoiceHistoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceHistoryPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Assigns the error handler, application, image loader and app manager in that order. Every call
   * reads the providers again, so repeating it on one presenter can swap in new objects.
   */
  @Override
  public void injectMembers(InvoiceHistoryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct assignment with no null check. It works because the presenter field is not private
   * and shares this package.
   */
  public static void injectMErrorHandler(
      InvoiceHistoryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The stored application is the one the presenter later passes to IntentUtils.tokenInvalid.
   */
  public static void injectMApplication(
      InvoiceHistoryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      InvoiceHistoryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      InvoiceHistoryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
