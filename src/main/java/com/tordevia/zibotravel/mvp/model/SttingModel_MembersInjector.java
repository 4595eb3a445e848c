/*
 * Injects Gson and Application into an existing SttingModel. injectMembers reads one value from
 * each provider and forwards it to the static setters, which SttingModel_Factory also calls right
 * after construction.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SttingModel_MembersInjector implements MembersInjector<SttingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SttingModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SttingModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new SttingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SttingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so SttingModel must keep it non-private and in
   * this package.
   */
  public static void injectMGson(SttingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SttingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
