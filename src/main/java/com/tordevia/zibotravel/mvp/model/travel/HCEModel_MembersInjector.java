/*
 * Injects an existing HCEModel in two layers. First the Gson and Application fields it inherits
 * are set through NetCarAModel_MembersInjector, then the same values are requested again for
 * HCEModel's own fields. The HCE request methods sign with the own mGson, so skipping the second
 * pair would leave them with null even though the inherited field is set. The static setters reach
 * only HCEModel's own fields.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HCEModel_MembersInjector implements MembersInjector<HCEModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCEModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HCEModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HCEModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HCEModel instance) {
    // The inherited fields come first, matching the order used by HCEModel_Factory.get.
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HCEModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HCEModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
