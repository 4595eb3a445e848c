/*
 * Fills the error handler, application, image loader and app manager of an already built
 * RouteListPresenter. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. The factory calls these same setters right after construction. Because
 * the presenter's fields are package-private, the setters must live in the presenter's package to
 * assign them.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RouteListPresenter_MembersInjector
    implements MembersInjector<RouteListPresenter> {
  /**
   * Held until injectMembers runs; one value is pulled from it per injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RouteListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(RouteListPresenter instance) {
    // Every call fetches values again and overwrites the fields, so it also refills fields cleared
    // by onDestroy.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static MembersInjector<RouteListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the four providers; none is called until injectMembers.
    return new RouteListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static void injectMErrorHandler(RouteListPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct assignment without a null check; a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RouteListPresenter instance, Application mApplication) {
    // Like the other setters, a plain write to a package-private field, so it is callable only
    // from this package.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RouteListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RouteListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
