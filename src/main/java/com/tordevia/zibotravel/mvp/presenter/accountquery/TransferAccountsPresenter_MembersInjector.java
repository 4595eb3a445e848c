/*
 * Injects the error handler, Application, ImageLoader and AppManager into a
 * TransferAccountsPresenter that already exists. The four providers are stored at construction.
 * injectMembers calls each provider once and hands the result to the matching static method, which
 * assigns the presenter field directly. TransferAccountsPresenter_Factory uses the same static
 * methods right after construction, so both paths write the fields in the same way.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferAccountsPresenter_MembersInjector
    implements MembersInjector<TransferAccountsPresenter> {
  /**
   * Each injectMembers call reads the provider again. Whether the same object comes back each time
   * depends only on the provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferAccountsPresenter_MembersInjector(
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
   * Static equivalent of the constructor. Nothing is fetched from the providers until
   * injectMembers runs.
   */
  public static MembersInjector<TransferAccountsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferAccountsPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TransferAccountsPresenter instance) {
    // These writes go to separate fields, so their order has no effect. Null values are stored as
    // given.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TransferAccountsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      TransferAccountsPresenter instance, Application mApplication) {
    // The presenter later passes this Application to SPUtils.clear after a successful
    // cancellation, so injection must run before any request is sent.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TransferAccountsPresenter instance, ImageLoader mImageLoader) {
    // The presenter stores this value on the field but never reads it in its own code.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TransferAccountsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
