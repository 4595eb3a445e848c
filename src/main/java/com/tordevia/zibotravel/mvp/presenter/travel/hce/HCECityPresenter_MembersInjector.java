/*
 * Dagger MembersInjector that assigns mErrorHandler and mApplication on HCECityPresenter by direct
 * field access, which works because both fields have default access within this package. The
 * factory calls the same static methods.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.hce;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HCECityPresenter_MembersInjector implements MembersInjector<HCECityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;

  public HCECityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(HCECityPresenter instance) {
    // Each call fetches fresh values from the providers and overwrites the current fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<HCECityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new HCECityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Stores the argument as given; a null value is assigned without any check.
   */
  public static void injectMErrorHandler(HCECityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HCECityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
