/*
 * Assigns mGson and mApplication on a TravelGoTopUpModel that already exists. injectMembers draws
 * the values from the held providers, while the static setters take them directly, as the factory
 * does.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TravelGoTopUpModel_MembersInjector
    implements MembersInjector<TravelGoTopUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoTopUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TravelGoTopUpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<TravelGoTopUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelGoTopUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * This writes the field directly, which works only because TravelGoTopUpModel leaves it
   * package-private in this package.
   */
  public static void injectMGson(TravelGoTopUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TravelGoTopUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
