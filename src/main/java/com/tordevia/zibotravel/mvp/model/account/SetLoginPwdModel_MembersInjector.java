/*
 * Writes a Gson and an Application into a SetLoginPwdModel's package-visible fields. The values
 * come either from the two providers through injectMembers or from values passed to the static
 * setters, which SetLoginPwdModel_Factory uses right after it constructs a model.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SetLoginPwdModel_MembersInjector implements MembersInjector<SetLoginPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetLoginPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetLoginPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call and sets the Gson before the Application.
   */
  @Override
  public void injectMembers(SetLoginPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetLoginPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces whatever Application the model held, including a field that onDestroy has already
   * cleared.
   */
  public static void injectMApplication(SetLoginPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
