/*
 * Assigns Gson and Application to an existing BusNoCardRechargeModel. injectMembers takes them
 * from stored providers, while the static setters take them directly and are also used by the
 * factory. The setters write the model's package-private fields, which only works because this
 * class is in the same package.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusNoCardRechargeModel_MembersInjector implements MembersInjector<BusNoCardRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusNoCardRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(BusNoCardRechargeModel instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<BusNoCardRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusNoCardRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(BusNoCardRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusNoCardRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
