/*
 * Sets the Gson and Application fields on a TiedCardListModel that already exists. injectMembers
 * draws values from the stored providers, and the static setters are shared with the factory.
 * Because the target fields are package-private, this class has to live in the model's package.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TiedCardListModel_MembersInjector implements MembersInjector<TiedCardListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiedCardListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TiedCardListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TiedCardListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TiedCardListModel instance) {
    // Each call fetches new values from the providers, so injecting twice can overwrite earlier
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TiedCardListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TiedCardListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
