/*
 * Sets the four framework fields of a RealNamePresenter (error handler, application, image loader
 * and app manager) from Dagger providers once the presenter already exists. The injector keeps the
 * providers in final fields and reads each one only when injectMembers runs, so every call assigns
 * whatever the providers return at that moment. Each static inject method sets one field from a
 * value the caller already holds, so a factory can fill a new presenter without an injector
 * instance. These fields are assigned directly, so they must stay non-private and visible from
 * this package.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNamePresenter_MembersInjector implements MembersInjector<RealNamePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RealNamePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RealNamePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new RealNamePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls get on each provider in the order shown and writes each result straight into its field.
   * If one provider throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(RealNamePresenter instance) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectMErrorHandler(
      RealNamePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RealNamePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RealNamePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      RealNamePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
