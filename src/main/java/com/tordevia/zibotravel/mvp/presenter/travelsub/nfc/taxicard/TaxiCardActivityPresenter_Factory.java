/*
 * Builds TaxiCardActivityPresenter instances from six providers. get() takes the model and view
 * from their providers and passes them to the constructor. It then takes the other four values and
 * writes them into the new presenter's fields through the members injector's static setters.
 * create stores the providers in a new factory, while newTaxiCardActivityPresenter only runs the
 * constructor.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaxiCardActivityPresenter_Factory implements Factory<TaxiCardActivityPresenter> {
  private final Provider<TaxiCardActivityContract.Model> modelProvider;

  private final Provider<TaxiCardActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaxiCardActivityPresenter_Factory(
      Provider<TaxiCardActivityContract.Model> modelProvider,
      Provider<TaxiCardActivityContract.View> rootViewProvider,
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
  public TaxiCardActivityPresenter get() {
    // Every call builds a new presenter and asks each provider for a value again; the constructor
    // has to run first because the field writes need the instance.
    TaxiCardActivityPresenter instance = new TaxiCardActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set before the presenter is returned, so taxiSearchByPhone already has an
    // error handler to give its subscriber.
    TaxiCardActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaxiCardActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaxiCardActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaxiCardActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TaxiCardActivityPresenter_Factory create(
      Provider<TaxiCardActivityContract.Model> modelProvider,
      Provider<TaxiCardActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no value is fetched until get() is called.
    return new TaxiCardActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, so the error handler, application, image loader and app manager
   * stay null until the members injector or its setters fill them.
   */
  public static TaxiCardActivityPresenter newTaxiCardActivityPresenter(TaxiCardActivityContract.Model model, TaxiCardActivityContract.View rootView) {
    return new TaxiCardActivityPresenter(model, rootView);
  }
}
