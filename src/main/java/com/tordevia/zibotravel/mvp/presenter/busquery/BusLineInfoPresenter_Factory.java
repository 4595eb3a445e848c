/*
 * Builds a BusLineInfoPresenter from six providers for the dependency graph. get() calls the
 * constructor with the model and view, then sets the four remaining fields through the members
 * injector's static setters, so every field is filled before the instance is returned. create
 * wraps the providers, and newBusLineInfoPresenter builds a bare instance with no injected fields.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusLineInfoPresenter_Factory implements Factory<BusLineInfoPresenter> {
  private final Provider<BusQueryContract.Model> modelProvider;
  private final Provider<BusQueryContract.BusLineInfoView> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public BusLineInfoPresenter_Factory(Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusLineInfoView> rootViewProvider,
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

  @Override
  public BusLineInfoPresenter get() {
    // The constructor runs first and the field setters after it, so each get() call returns a new
    // presenter with all six dependencies set.
    BusLineInfoPresenter instance = new BusLineInfoPresenter(modelProvider.get(), rootViewProvider.get());
    BusLineInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusLineInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusLineInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusLineInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BusLineInfoPresenter_Factory create(Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusLineInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusLineInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Instances built here still have a null error handler, application, image loader and app
   * manager until they are injected separately.
   */
  public static BusLineInfoPresenter newBusLineInfoPresenter(BusQueryContract.Model model, BusQueryContract.BusLineInfoView view) {
    return new BusLineInfoPresenter(model, view);
  }
}
