/*
 * Fills the Gson and Application fields of a constructed TiedCardModel. injectMembers uses the
 * stored providers, and the static setters serve the factory directly. The setters assign
 * package-private fields, which ties this class to the model's package.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TiedCardModel_MembersInjector implements MembersInjector<TiedCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiedCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TiedCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TiedCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TiedCardModel instance) {
    // The providers are queried again on every call, so injecting again may replace the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TiedCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TiedCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
