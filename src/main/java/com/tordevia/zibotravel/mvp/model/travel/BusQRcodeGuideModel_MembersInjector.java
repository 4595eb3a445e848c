/*
 * Assigns Gson and Application to a BusQRcodeGuideModel that already exists. It either pulls them
 * from stored providers in injectMembers, or takes them as arguments in the static setters the
 * factory uses. Direct field writes require this class to share the model's package.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusQRcodeGuideModel_MembersInjector implements MembersInjector<BusQRcodeGuideModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQRcodeGuideModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(BusQRcodeGuideModel instance) {
    // Gson is set before Application, but neither the order nor the values themselves are checked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<BusQRcodeGuideModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusQRcodeGuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(BusQRcodeGuideModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusQRcodeGuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
