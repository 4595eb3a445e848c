/*
 * Fills a SetPayPwdModel's package-visible Gson and Application fields. injectMembers draws the
 * values from the two stored providers, while SetPayPwdModel_Factory calls the static setters with
 * values it already holds after construction.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SetPayPwdModel_MembersInjector implements MembersInjector<SetPayPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPayPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetPayPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetPayPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Draws one value from each provider per invocation, assigning the Gson first and then the
   * Application.
   */
  @Override
  public void injectMembers(SetPayPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetPayPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites the field unconditionally, even after onDestroy has nulled it.
   */
  public static void injectMApplication(SetPayPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
