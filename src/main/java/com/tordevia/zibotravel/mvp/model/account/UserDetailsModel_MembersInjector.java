/*
 * Injects Gson and Application into a UserDetailsModel after it is built, either from the stored
 * providers in injectMembers or from values passed to the static setters.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UserDetailsModel_MembersInjector implements MembersInjector<UserDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Calls the provider for each field on every injection, writing Gson first and then Application.
   */
  @Override
  public void injectMembers(UserDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<UserDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(UserDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct assignment with no check; the value set here is what updateUserInfo passes to the
   * user cache.
   */
  public static void injectMApplication(UserDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
