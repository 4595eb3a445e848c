/*
 * Dagger Factory that builds a fully populated ByBusQrCodePresenter. get() constructs the
 * presenter from the model and view providers, then pulls the other four dependencies and assigns
 * them through the static setters of ByBusQrCodePresenter_MembersInjector. Every get() call
 * creates a new presenter and calls each of the six providers exactly once. The static create
 * method wraps the same six providers. newByBusQrCodePresenter only runs the constructor.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ByBusQrCodePresenter_Factory implements Factory<ByBusQrCodePresenter> {
  /**
   * The six providers are held for the factory's lifetime and are not called until get().
   */
  private final Provider<ByBusQrCodeContract.Model> modelProvider;
  private final Provider<ByBusQrCodeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ByBusQrCodePresenter_Factory(
      Provider<ByBusQrCodeContract.Model> modelProvider,
      Provider<ByBusQrCodeContract.View> rootViewProvider,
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
  public ByBusQrCodePresenter get() {
    // The presenter must exist before its fields can be assigned, so construction comes first. The
    // four injections then run in the order error handler, application, image loader, app manager.
    ByBusQrCodePresenter instance =
        new ByBusQrCodePresenter(modelProvider.get(), rootViewProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ByBusQrCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ByBusQrCodePresenter_Factory create(
      Provider<ByBusQrCodeContract.Model> modelProvider,
      Provider<ByBusQrCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ByBusQrCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ByBusQrCodePresenter newByBusQrCodePresenter(
      ByBusQrCodeContract.Model model, ByBusQrCodeContract.View rootView) {
    // The presenter returned here has its four injected fields still null, so its requests would
    // have no error handler until the members injector is applied.
    return new ByBusQrCodePresenter(model, rootView);
  }
}
