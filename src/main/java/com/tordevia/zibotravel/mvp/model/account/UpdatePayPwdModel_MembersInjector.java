/*
 * Sets the Gson and Application fields on an existing UpdatePayPwdModel. The instance path reads
 * the stored providers, while the static setters take ready values and are the ones the factory
 * uses.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UpdatePayPwdModel_MembersInjector implements MembersInjector<UpdatePayPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePayPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Gson is written before Application, and any earlier values on the instance are replaced.
   */
  @Override
  public void injectMembers(UpdatePayPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<UpdatePayPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdatePayPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(UpdatePayPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The model keeps the Application set here until its onDestroy clears it.
   */
  public static void injectMApplication(UpdatePayPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
