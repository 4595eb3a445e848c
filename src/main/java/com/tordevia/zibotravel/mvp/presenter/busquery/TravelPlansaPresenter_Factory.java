/*
 * Builds TravelPlansaPresenter instances for Dagger. get constructs the presenter from the model
 * and view providers. It then sets the four injected fields through the static methods of
 * TravelPlansaPresenter_MembersInjector. Because those fields are assigned only after the
 * constructor returns, the presenter's constructor cannot use them. Each get call asks every
 * provider again, so whether presenters share a model, view or handler depends on how the
 * providers are scoped.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelPlansaPresenter_Factory implements Factory<TravelPlansaPresenter> {
  private final Provider<TravelPlansaContract.Model> modelProvider;

  private final Provider<TravelPlansaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is created or fetched until get is called.
   */
  public TravelPlansaPresenter_Factory(Provider<TravelPlansaContract.Model> modelProvider,
      Provider<TravelPlansaContract.View> rootViewProvider,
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
  public TravelPlansaPresenter get() {
    // Construction must come first, since the inject calls below need an existing instance to
    // write into.
    TravelPlansaPresenter instance = newTravelPlansaPresenter(modelProvider.get(), rootViewProvider.get());
    TravelPlansaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TravelPlansaPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TravelPlansaPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TravelPlansaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TravelPlansaPresenter_Factory create(
      Provider<TravelPlansaContract.Model> modelProvider,
      Provider<TravelPlansaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TravelPlansaPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Plain construction with no injection, so a presenter made only through this method keeps null
   * injected fields until they are set separately.
   */
  public static TravelPlansaPresenter newTravelPlansaPresenter(TravelPlansaContract.Model model,
      TravelPlansaContract.View rootView) {
    return new TravelPlansaPresenter(model, rootView);
  }
}
