/*
 * Injects Gson and Application into an existing BusQueryModel. injectMembers reads each provider
 * once and delegates to the static setters, which the factory also calls right after construction.
 * The setters assign package-private fields, so they must stay in the model's package.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusQueryModel_MembersInjector implements MembersInjector<BusQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQueryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusQueryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusQueryModel instance) {
    // Repeated calls fetch new provider values and overwrite whatever the fields held, including
    // the nulls set by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
