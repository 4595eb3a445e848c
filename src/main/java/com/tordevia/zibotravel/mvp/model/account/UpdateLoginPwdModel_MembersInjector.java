/*
 * Fills the Gson and Application fields of an UpdateLoginPwdModel that has already been built. It
 * does this either through injectMembers with the stored providers or through the static setters,
 * which the factory calls directly after construction.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UpdateLoginPwdModel_MembersInjector implements MembersInjector<UpdateLoginPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateLoginPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Reads each provider once per call and writes Gson before Application, replacing whatever
   * values the instance already held.
   */
  @Override
  public void injectMembers(UpdateLoginPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<UpdateLoginPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain assignment with no null check, so passing null leaves the model without a Gson.
   */
  public static void injectMGson(UpdateLoginPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }


  public static void injectMApplication(UpdateLoginPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

}
