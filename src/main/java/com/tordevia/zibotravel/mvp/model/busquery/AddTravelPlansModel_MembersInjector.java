/*
 * Assigns the Gson and Application dependencies to an AddTravelPlansModel that already exists.
 * injectMembers takes one value from each provider and hands it to the static setters. The factory
 * also calls these setters directly after construction. They write package-private fields, which
 * is why they live in the model's package.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AddTravelPlansModel_MembersInjector implements MembersInjector<AddTravelPlansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTravelPlansModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTravelPlansModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTravelPlansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTravelPlansModel instance) {
    // Each call takes fresh values from the providers and overwrites earlier values, including the
    // nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddTravelPlansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTravelPlansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
