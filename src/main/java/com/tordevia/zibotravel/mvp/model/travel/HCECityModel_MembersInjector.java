/*
 * Sets HCECityModel's Gson and Application fields on an existing instance. injectMembers takes one
 * value from each provider held since construction and passes it to the static setters, which
 * assign the package-visible fields directly. HCECityModel_Factory calls the same setters right
 * after constructing a model, so both paths leave the fields in the same state.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HCECityModel_MembersInjector implements MembersInjector<HCECityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCECityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HCECityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HCECityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HCECityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HCECityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HCECityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
