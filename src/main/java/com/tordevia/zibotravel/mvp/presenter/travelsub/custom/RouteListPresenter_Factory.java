/*
 * Builds RouteListPresenter instances for Dagger. get() resolves the model and view for the
 * constructor. It then resolves the error handler, application, image loader and app manager and
 * writes them into the new presenter through the members injector's static setters. create bundles
 * six providers into a factory, and newRouteListPresenter exposes the constructor without field
 * injection.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RouteListPresenter_Factory implements Factory<RouteListPresenter> {
  /**
   * Providers are only stored here and called inside get(), so creating the factory resolves
   * nothing.
   */
  private final Provider<RouteListContract.Model> modelProvider;

  private final Provider<RouteListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RouteListPresenter_Factory(
      Provider<RouteListContract.Model> modelProvider,
      Provider<RouteListContract.View> rootViewProvider,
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
  public RouteListPresenter get() {
    // A new presenter is built on every get(), and each of the six providers is called once per
    // call.
    RouteListPresenter instance =
        new RouteListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes happen after construction, so the constructor cannot use these values; each
    // write sets a separate field, so their order is free.
    RouteListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RouteListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RouteListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RouteListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RouteListPresenter_Factory create(
      Provider<RouteListContract.Model> modelProvider,
      Provider<RouteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers unchanged; resolution waits until get().
    return new RouteListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static RouteListPresenter newRouteListPresenter(RouteListContract.Model model,
      RouteListContract.View rootView) {
    // The four injected fields stay null on a presenter made this way until the members injector
    // fills them, so queries issued first would pass a null error handler.
    return new RouteListPresenter(model, rootView);
  }
}
