/*
 * Assigns the Gson and Application fields of an already built TurnByTurnModel. injectMembers reads
 * both providers once per call and assigns the results. The static single-field methods are the
 * ones TurnByTurnModel_Factory uses right after construction. Plain assignment is possible because
 * the model's fields are package-private and share this package.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TurnByTurnModel_MembersInjector implements MembersInjector<TurnByTurnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TurnByTurnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new injector on each call; no instance is shared.
   */
  public static MembersInjector<TurnByTurnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TurnByTurnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TurnByTurnModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TurnByTurnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TurnByTurnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
