/*
 * Sets the Gson and Application fields of a StationMapNearByModel that is already built.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * factory calls the same setters directly after construction. The setters write package-private
 * fields, which ties them to the model's package.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class StationMapNearByModel_MembersInjector implements MembersInjector<StationMapNearByModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StationMapNearByModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StationMapNearByModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StationMapNearByModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StationMapNearByModel instance) {
    // Each call takes fresh values from the providers and replaces what the fields held before,
    // including nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StationMapNearByModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StationMapNearByModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
