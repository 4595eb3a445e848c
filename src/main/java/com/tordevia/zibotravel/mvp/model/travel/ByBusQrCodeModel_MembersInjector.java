/*
 * Fills the Gson and Application fields of an already constructed ByBusQrCodeModel for Dagger. The
 * two providers are held from construction. injectMembers pulls one value from each provider and
 * hands it to the static setters, which assign the model's package-visible fields directly. Code
 * that already holds the values can call those setters on its own.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ByBusQrCodeModel_MembersInjector implements MembersInjector<ByBusQrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ByBusQrCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ByBusQrCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ByBusQrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and every call asks each provider again, so injecting twice
   * may hand over different objects if the binding is not scoped.
   */
  @Override
  public void injectMembers(ByBusQrCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ByBusQrCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ByBusQrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
