/*
 * Dagger Factory for HCECityPresenter. get() constructs the presenter from the model and view
 * providers, then assigns the error handler and application through
 * HCECityPresenter_MembersInjector's static setters. Each get() call creates a new instance and
 * calls every provider once. create wraps the four providers. newHCECityPresenter only constructs
 * the presenter.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.hce;

import dagger.internal.Factory;

import android.app.Application;

import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HCECityPresenter_Factory implements Factory<HCECityPresenter> {
  private final Provider<HCECityContract.Model> modelProvider;
  private final Provider<HCECityContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;

  public HCECityPresenter_Factory(
      Provider<HCECityContract.Model> modelProvider,
      Provider<HCECityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HCECityPresenter get() {
    // The instance has to exist before its fields can be assigned, so construction comes first and
    // the error handler is injected next.
    HCECityPresenter instance =
        new HCECityPresenter(modelProvider.get(), rootViewProvider.get());
    HCECityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HCECityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HCECityPresenter_Factory create(
      Provider<HCECityContract.Model> modelProvider,
      Provider<HCECityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new HCECityPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  public static HCECityPresenter newHCECityPresenter(
      HCECityContract.Model model, HCECityContract.View rootView) {
    // The result has null mErrorHandler and mApplication because no fields are injected here.
    return new HCECityPresenter(model, rootView);
  }
}
