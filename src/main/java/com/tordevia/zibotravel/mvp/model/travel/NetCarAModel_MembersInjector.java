/*
 * Writes the injected Gson and Application into a NetCarAModel's package-private fields.
 * injectMembers fetches each value from its provider and delegates to the two static setters.
 * NetCarAModel_Factory also calls those setters directly right after constructing the model.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NetCarAModel_MembersInjector implements MembersInjector<NetCarAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetCarAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NetCarAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NetCarAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NetCarAModel instance) {
    // Each call asks its provider anew, so the provider's scoping decides whether models share one
    // Gson.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NetCarAModel instance, Gson mGson) {
    // This is plain assignment, so a null Gson is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NetCarAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
