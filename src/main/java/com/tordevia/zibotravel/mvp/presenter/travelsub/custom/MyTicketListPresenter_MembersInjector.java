/*
 * Writes the error handler, application, image loader and app manager into an existing
 * MyTicketListPresenter. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. The factory calls the same setters directly after constructing a
 * presenter. The setters assign the presenter's package-private fields, which is why this class
 * sits in the presenter's package.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.MembersInjector;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTicketListPresenter_MembersInjector
    implements MembersInjector<MyTicketListPresenter> {
  /**
   * Kept until injectMembers runs; one value is pulled per injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyTicketListPresenter_MembersInjector(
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
  public void injectMembers(MyTicketListPresenter instance) {
    // Each call fetches values again and overwrites what the fields held, including fields that
    // onDestroy has already nulled.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static MembersInjector<MyTicketListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the four providers without calling them.
    return new MyTicketListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static void injectMErrorHandler(
      MyTicketListPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain assignment with no null check; passing null simply leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyTicketListPresenter instance, Application mApplication) {
    // Same direct field write as the other setters, reachable only from this package.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyTicketListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyTicketListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
