/*
 * Sets the Gson and Application fields of an existing StartPageModel. injectMembers pulls one
 * value from each provider and passes it to the static setters; StartPageModel_Factory uses those
 * same setters right after construction.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class StartPageModel_MembersInjector implements MembersInjector<StartPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartPageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartPageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new StartPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartPageModel instance) {
    // Providers are read on every call, so calling it again on the same model overwrites both
    // fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StartPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
