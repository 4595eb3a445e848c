/*
 * Sets OnlineAccountModel's mGson and mApplication on an existing instance. The values come either
 * from stored providers in injectMembers or from explicit arguments through the static setters the
 * factory uses.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OnlineAccountModel_MembersInjector implements MembersInjector<OnlineAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineAccountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OnlineAccountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OnlineAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OnlineAccountModel instance) {
    // Providers are read on every call, so repeated injection can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which relies on this class sharing the model's
   * package.
   */
  public static void injectMGson(OnlineAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OnlineAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
