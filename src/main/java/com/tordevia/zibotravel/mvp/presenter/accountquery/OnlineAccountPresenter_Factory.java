/*
 * Builds a fully wired OnlineAccountPresenter each time get is called. The model and the view go
 * into the constructor, because the presenter's constructor requires them. The error handler,
 * Application, ImageLoader and AppManager are assigned afterwards through the static methods of
 * OnlineAccountPresenter_MembersInjector. The factory keeps six providers and asks each one once
 * per get. It caches no presenter, so every get call constructs a new one.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OnlineAccountPresenter_Factory implements Factory<OnlineAccountPresenter> {
  /**
   * The model and view providers feed the constructor. The other four providers feed field
   * injection once the object exists.
   */
  private final Provider<OnlineAccountContract.Model> modelProvider;

  private final Provider<OnlineAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OnlineAccountPresenter_Factory(
      Provider<OnlineAccountContract.Model> modelProvider,
      Provider<OnlineAccountContract.View> rootViewProvider,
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
  public OnlineAccountPresenter get() {
    // Construction has to come first because the inject calls need an existing instance. The base
    // presenter receives the model and view at this point.
    OnlineAccountPresenter instance =
        newOnlineAccountPresenter(modelProvider.get(), rootViewProvider.get());
    // All four fields are filled before the instance is returned, so the caller never sees a field
    // left unset. A field can still be null if its provider returns null.
    OnlineAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OnlineAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OnlineAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OnlineAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, with the same six providers in the
   * same order.
   */
  public static OnlineAccountPresenter_Factory create(
      Provider<OnlineAccountContract.Model> modelProvider,
      Provider<OnlineAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OnlineAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection. A presenter made only this way has null
   * framework fields until the injector's static methods are called on it.
   */
  public static OnlineAccountPresenter newOnlineAccountPresenter(OnlineAccountContract.Model model, OnlineAccountContract.View rootView) {
    return new OnlineAccountPresenter(model, rootView);
  }
}
