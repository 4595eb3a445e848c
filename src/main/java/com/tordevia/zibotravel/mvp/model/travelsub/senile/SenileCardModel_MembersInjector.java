/*
 * Sets the mGson and mApplication fields on a SenileCardModel that already exists, assigning them
 * directly because both fields are package-private in this package. injectMembers draws one value
 * from each provider per call. The static inject methods let SenileCardModel_Factory set the same
 * fields with values it already holds.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.senile;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SenileCardModel_MembersInjector implements MembersInjector<SenileCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SenileCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SenileCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SenileCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SenileCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SenileCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SenileCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
