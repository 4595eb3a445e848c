/*
 * Assigns mGson and mApplication on an existing TravelGoQueryModel. It does this either from its
 * held providers through injectMembers, or directly through the static setters that the factory
 * also uses.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TravelGoQueryModel_MembersInjector
    implements MembersInjector<TravelGoQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TravelGoQueryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<TravelGoQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelGoQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A direct field write works here because the fields are package-private and this class is in
   * the same package.
   */
  public static void injectMGson(TravelGoQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TravelGoQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
