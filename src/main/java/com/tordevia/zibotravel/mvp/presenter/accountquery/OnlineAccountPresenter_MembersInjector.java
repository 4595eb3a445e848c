/*
 * Fills in the four framework fields of an OnlineAccountPresenter that already exists: the error
 * handler, the Application, the ImageLoader and the AppManager. injectMembers takes one value from
 * each stored provider and routes it through the matching static inject method. Each static method
 * is a single field assignment. OnlineAccountPresenter_Factory calls these static methods directly
 * right after it constructs the presenter.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnlineAccountPresenter_MembersInjector
    implements MembersInjector<OnlineAccountPresenter> {
  /**
   * The provider is held rather than its value, so every injectMembers call fetches the value
   * again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OnlineAccountPresenter_MembersInjector(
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
   * Static equivalent of the constructor. It stores the providers and does not call any of them
   * yet.
   */
  public static MembersInjector<OnlineAccountPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OnlineAccountPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OnlineAccountPresenter instance) {
    // The four assignments are independent, so their order does not matter. None of the values is
    // checked for null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      OnlineAccountPresenter instance, RxErrorHandler mErrorHandler) {
    // This write reaches a package-visible field of the presenter, so that field cannot be made
    // private while this method exists.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      OnlineAccountPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The presenter stores this value on the field but never reads it in its own code.
   */
  public static void injectMImageLoader(OnlineAccountPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(OnlineAccountPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
