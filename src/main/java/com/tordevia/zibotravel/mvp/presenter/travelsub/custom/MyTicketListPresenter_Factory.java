/*
 * Builds MyTicketListPresenter instances for Dagger. get() takes the model and view from their
 * providers for the constructor. It then takes the error handler, application, image loader and
 * app manager and writes them into the new presenter through the members injector's static
 * setters. create wraps six providers into a factory, while newMyTicketListPresenter offers the
 * bare constructor.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTicketListPresenter_Factory implements Factory<MyTicketListPresenter> {
  /**
   * Each provider is stored and called only inside get(), so nothing is resolved when the factory
   * is created.
   */
  private final Provider<MyTicketContract.Model> modelProvider;

  private final Provider<MyTicketContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyTicketListPresenter_Factory(
      Provider<MyTicketContract.Model> modelProvider,
      Provider<MyTicketContract.View> rootViewProvider,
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
  public MyTicketListPresenter get() {
    // Every get() call returns a new presenter and calls each of the six providers once; whether
    // those providers hand back shared objects is up to them.
    MyTicketListPresenter instance =
        new MyTicketListPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after the constructor returns, so the constructor cannot rely on
    // them; the four writes touch separate fields, so their order does not matter.
    MyTicketListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyTicketListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyTicketListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyTicketListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyTicketListPresenter_Factory create(
      Provider<MyTicketContract.Model> modelProvider,
      Provider<MyTicketContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no provider is called until get().
    return new MyTicketListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyTicketListPresenter newMyTicketListPresenter(
      MyTicketContract.Model model, MyTicketContract.View rootView) {
    // Builds the presenter without the four injected fields; they stay null until set through the
    // members injector, and a request made before that hands the subscriber a null error handler.
    return new MyTicketListPresenter(model, rootView);
  }
}
