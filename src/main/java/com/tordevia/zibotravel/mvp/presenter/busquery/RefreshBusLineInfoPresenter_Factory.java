/*
 * Builds RefreshBusLineInfoPresenter instances for dependency injection. Each get call reads one
 * value from every provider and builds the presenter with the model and view. It then sets the
 * remaining four fields through the static setters of RefreshBusLineInfoPresenter_MembersInjector.
 * The providers are kept for the factory's whole lifetime, so whether dependencies are shared or
 * fresh depends on the providers passed in.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A provider factory class for RefreshBusLineInfoPresenter.
 */
public final class RefreshBusLineInfoPresenter_Factory implements Factory<RefreshBusLineInfoPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four feed field injection in
   * get.
   */
  private final Provider<BusQueryContract.Model> modelProvider;

  private final Provider<BusQueryContract.BusLineInfoMapView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RefreshBusLineInfoPresenter_Factory(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusLineInfoMapView> rootViewProvider,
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
  public RefreshBusLineInfoPresenter get() {
    // The presenter is built first because the remaining dependencies are fields set on an
    // existing object. The four setter calls below write separate fields, so their order does not
    // change the result.
    RefreshBusLineInfoPresenter instance =
        new RefreshBusLineInfoPresenter(
            modelProvider.get(), rootViewProvider.get());
    RefreshBusLineInfoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RefreshBusLineInfoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RefreshBusLineInfoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RefreshBusLineInfoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static RefreshBusLineInfoPresenter_Factory create(
      Provider<BusQueryContract.Model> modelProvider,
      Provider<BusQueryContract.BusLineInfoMapView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RefreshBusLineInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. Its error handler, application, image loader and
   * app manager keep their default null until something else sets them.
   */
  public static RefreshBusLineInfoPresenter newRefreshBusLineInfoPresenter(
      BusQueryContract.Model model, BusQueryContract.BusLineInfoMapView rootView) {
    return new RefreshBusLineInfoPresenter(model, rootView);
  }
}
