/*
 * Sets a TransferAccountsModel's package-visible Gson and Application fields. injectMembers pulls
 * the values from its two providers, and the static setters take values directly, as
 * TransferAccountsModel_Factory does right after construction.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TransferAccountsModel_MembersInjector implements MembersInjector<TransferAccountsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferAccountsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferAccountsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TransferAccountsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() once on each provider per invocation, assigning the Gson before the Application.
   */
  @Override
  public void injectMembers(TransferAccountsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferAccountsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field unconditionally, replacing any earlier value or a null left by onDestroy.
   */
  public static void injectMApplication(TransferAccountsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
