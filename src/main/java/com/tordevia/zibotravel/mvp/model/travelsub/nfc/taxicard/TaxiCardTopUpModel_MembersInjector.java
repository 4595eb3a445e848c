/*
 * Fills the Gson and Application fields of an existing TaxiCardTopUpModel. Values come from stored
 * providers in injectMembers, or are passed directly to the static setters the factory uses.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TaxiCardTopUpModel_MembersInjector
    implements MembersInjector<TaxiCardTopUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardTopUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiCardTopUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaxiCardTopUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiCardTopUpModel instance) {
    // Every call asks the providers again rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These setters write the model's package-access fields directly, which works only while both
   * classes share a package.
   */
  public static void injectMGson(TaxiCardTopUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiCardTopUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
