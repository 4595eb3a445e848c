/*
 * Sets the four package-private dependency fields of a RefreshBusLineInfoPresenter that already
 * exists. injectMembers reads one value from each provider and hands it to a static inject method.
 * The presenter factory calls those same static methods directly after construction, so both paths
 * write the fields the same way.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A MembersInjector implementation for RefreshBusLineInfoPresenter.
 */

public final class RefreshBusLineInfoPresenter_MembersInjector
    implements MembersInjector<RefreshBusLineInfoPresenter> {
  /**
   * There is one provider for each injected field. Values are read on every injectMembers call,
   * not when the injector is built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RefreshBusLineInfoPresenter_MembersInjector(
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
   * Overwrites whatever the fields already hold, so a second call replaces them with the
   * providers' next values.
   */
  @Override
  public void injectMembers(RefreshBusLineInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static MembersInjector<RefreshBusLineInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RefreshBusLineInfoPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A plain assignment with no check. It works because the target field has package access and
   * this class is in the same package.
   */
  public static void injectMErrorHandler(
      RefreshBusLineInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RefreshBusLineInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RefreshBusLineInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      RefreshBusLineInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
