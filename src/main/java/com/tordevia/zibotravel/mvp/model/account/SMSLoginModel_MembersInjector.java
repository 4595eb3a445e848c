/*
 * Assigns a Gson and an Application into an SMSLoginModel's package-visible fields.
 * SMSLoginModel_Factory calls the two static setters directly after construction, while
 * injectMembers fills an instance that already exists.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SMSLoginModel_MembersInjector implements MembersInjector<SMSLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SMSLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SMSLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on each provider once per invocation, setting the Gson first and the Application
   * second.
   */
  @Override
  public void injectMembers(SMSLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value the field already holds.
   */
  public static void injectMGson(SMSLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
