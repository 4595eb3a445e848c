/*
 * Sets the Gson and Application fields of an already built TaxiCardActivityModel. It does this
 * either from its stored providers through injectMembers or through the static setters the factory
 * calls.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TaxiCardActivityModel_MembersInjector
    implements MembersInjector<TaxiCardActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiCardActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaxiCardActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiCardActivityModel instance) {
    // Each call fetches fresh values from the providers instead of reusing earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The model's fields have package access, so these setters work only while this class shares the
   * model's package.
   */
  public static void injectMGson(TaxiCardActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiCardActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
