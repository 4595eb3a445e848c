/*
 * Fills HCEPresenter's mErrorHandler and mApplication after construction, reading each provider
 * once per injectMembers call. The static inject methods assign the fields directly and are also
 * used by HCEPresenter_Factory, so those fields cannot be private.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.hce;

import dagger.MembersInjector;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HCEPresenter_MembersInjector implements MembersInjector<HCEPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public HCEPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HCEPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new HCEPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HCEPresenter instance) {
    // The error handler is set before the application; neither value is null-checked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(HCEPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HCEPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
