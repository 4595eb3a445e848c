/*
 * Builds HCEPresenter for Dagger. get() takes the model and view from their providers, constructs
 * the presenter, then sets the error handler and application through HCEPresenter_MembersInjector,
 * so those fields are filled only after the constructor has run. Each get() call returns a new
 * presenter.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.hce;

import dagger.internal.Factory;

import android.app.Application;

import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HCEPresenter_Factory implements Factory<HCEPresenter> {
  private final Provider<HCEContract.Model> modelProvider;

  private final Provider<HCEContract.HCEView> viewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public HCEPresenter_Factory(Provider<HCEContract.Model> modelProvider,
      Provider<HCEContract.HCEView> viewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HCEPresenter get() {
    // All four providers are read on every call, in the order model, view, error handler,
    // application.
    HCEPresenter instance = new HCEPresenter(modelProvider.get(), viewProvider.get());
    HCEPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HCEPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HCEPresenter_Factory create(Provider<HCEContract.Model> modelProvider,
      Provider<HCEContract.HCEView> viewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new HCEPresenter_Factory(modelProvider, viewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Constructs without member injection, so mErrorHandler and mApplication stay null until the
   * caller sets them.
   */
  public static HCEPresenter newHCEPresenter(HCEContract.Model model, HCEContract.HCEView view) {
    return new HCEPresenter(model, view);
  }
}
