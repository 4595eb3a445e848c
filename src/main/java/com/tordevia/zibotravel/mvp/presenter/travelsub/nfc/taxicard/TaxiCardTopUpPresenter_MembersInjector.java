/*
 * Sets the four field-injected dependencies of a TaxiCardTopUpPresenter. injectMembers reads one
 * value from each provider and hands it to a static setter, which assigns the presenter's
 * package-private field. The factory uses the same setters right after building a presenter, so
 * both paths leave the fields in the same state.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaxiCardTopUpPresenter_MembersInjector implements MembersInjector<TaxiCardTopUpPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiCardTopUpPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TaxiCardTopUpPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; values are read later, once per injectMembers call.
    return new TaxiCardTopUpPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(TaxiCardTopUpPresenter instance) {
    // Each call fetches new values from every provider in the order error handler, application,
    // image loader, app manager, and overwrites whatever the presenter held.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These direct field writes depend on the presenter's fields having default access and on both
   * classes being in the same package.
   */
  public static void injectMErrorHandler(TaxiCardTopUpPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TaxiCardTopUpPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TaxiCardTopUpPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TaxiCardTopUpPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
