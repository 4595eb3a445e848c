/*
 * Writes the injected Gson and Application into an OpenQrCodeFeeModel's package-private fields.
 * injectMembers reads each provider and calls the matching static setter.
 * OpenQrCodeFeeModel_Factory uses the same setters right after construction, so both paths fill
 * the fields identically.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OpenQrCodeFeeModel_MembersInjector implements MembersInjector<OpenQrCodeFeeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenQrCodeFeeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenQrCodeFeeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OpenQrCodeFeeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OpenQrCodeFeeModel instance) {
    // Each provider is asked on every call, so whether instances share one Gson depends on the
    // provider's scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OpenQrCodeFeeModel instance, Gson mGson) {
    // This is plain assignment, and a null argument is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(OpenQrCodeFeeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
