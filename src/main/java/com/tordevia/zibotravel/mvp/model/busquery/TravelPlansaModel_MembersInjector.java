/*
 * Writes the Gson and Application fields of an existing TravelPlansaModel. injectMembers reads
 * each provider once per call and assigns both fields. The static inject methods assign a single
 * field directly, and TravelPlansaModel_Factory calls them after construction. Direct assignment
 * works because the model's fields are package-private and this class shares their package.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TravelPlansaModel_MembersInjector
    implements MembersInjector<TravelPlansaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelPlansaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TravelPlansaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelPlansaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TravelPlansaModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TravelPlansaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TravelPlansaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
