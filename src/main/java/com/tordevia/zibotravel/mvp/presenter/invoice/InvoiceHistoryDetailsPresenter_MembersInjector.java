/*
 * Fills the four field dependencies of an InvoiceHistoryDetailsPresenter that has already been
 * constructed. injectMembers() reads each provider once and hands the value to a matching static
 * setter, which writes it straight into the presenter's field.
 * InvoiceHistoryDetailsPresenter_Factory.get() calls the same static setters, so both paths fill
 * the fields identically. The class never builds a presenter, so the model and view must already
 * be in place.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A injector for InvoiceHistoryDetailsPresenter objects.
 */

public final class InvoiceHistoryDetailsPresenter_MembersInjector implements MembersInjector<InvoiceHistoryDetailsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them. Values are fetched only inside injectMembers().
   */
  public InvoiceHistoryDetailsPresenter_MembersInjector(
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
   * Returns the injector through its MembersInjector interface, so callers depend only on
   * injectMembers().
   */
  public static MembersInjector<InvoiceHistoryDetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceHistoryDetailsPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Sets the fields in a fixed order: error handler, application, image loader, app manager. Each
   * call asks every provider again, so injecting one presenter twice can replace its fields with
   * new objects unless a provider returns a shared one.
   */
  @Override
  public void injectMembers(InvoiceHistoryDetailsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write with no null check. It compiles from this class only because the field is
   * not private and both classes share a package.
   */
  public static void injectMErrorHandler(
      InvoiceHistoryDetailsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Overwrites any application already stored on the instance. A null from the provider would be
   * stored as is.
   */
  public static void injectMApplication(
      InvoiceHistoryDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      InvoiceHistoryDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      InvoiceHistoryDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
