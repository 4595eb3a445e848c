/*
 * Sets Gson and Application on a BusRoutingModel that has already been built. It does this from
 * stored providers in injectMembers, or from direct arguments in the static setters the factory
 * calls. Writing the package-private fields requires this class to live in the model's package.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusRoutingModel_MembersInjector implements MembersInjector<BusRoutingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRoutingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(BusRoutingModel instance) {
    // Each call reads both providers again rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<BusRoutingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusRoutingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(BusRoutingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusRoutingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
