/*
 * Fills the Gson and Application fields of a WelComeModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * WelComeModel_Factory also calls after construction.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WelComeModel_MembersInjector implements MembersInjector<WelComeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelComeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WelComeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new WelComeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WelComeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WelComeModel instance, Gson mGson) {
    // Writes the field directly with no null check, so whatever the provider returns, including
    // null, is stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelComeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
