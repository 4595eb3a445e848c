/*
 * Creates TaxiCardTopUpPresenter instances from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the instance's fields through the members injector's static setters. create stores the providers
 * in a new factory, while newTaxiCardTopUpPresenter skips the field step.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaxiCardTopUpPresenter_Factory implements Factory<TaxiCardTopUpPresenter> {
  private final Provider<TaxiCardTopUpContract.Model> modelProvider;

  private final Provider<TaxiCardTopUpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiCardTopUpPresenter_Factory(
      Provider<TaxiCardTopUpContract.Model> modelProvider,
      Provider<TaxiCardTopUpContract.View> rootViewProvider,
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
  public TaxiCardTopUpPresenter get() {
    // Every get() call returns a new presenter and asks each provider for its value again.
    TaxiCardTopUpPresenter instance = new TaxiCardTopUpPresenter(modelProvider.get(), rootViewProvider.get());
    TaxiCardTopUpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The application must be set here, because the top-up presenter reads the cached user and
    // saves the balance through it.
    TaxiCardTopUpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaxiCardTopUpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaxiCardTopUpPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TaxiCardTopUpPresenter_Factory create(
      Provider<TaxiCardTopUpContract.Model> modelProvider,
      Provider<TaxiCardTopUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no value is fetched until get() is called.
    return new TaxiCardTopUpPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs, leaving all four injected fields null until the members injector or
   * its setters fill them.
   */
  public static TaxiCardTopUpPresenter newTaxiCardTopUpPresenter(TaxiCardTopUpContract.Model model, TaxiCardTopUpContract.View rootView) {
    return new TaxiCardTopUpPresenter(model, rootView);
  }
}
