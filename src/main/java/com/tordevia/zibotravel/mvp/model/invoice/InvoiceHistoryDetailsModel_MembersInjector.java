/*
 * Assigns the Gson and Application fields of an already constructed InvoiceHistoryDetailsModel.
 * injectMembers takes one value from each provider per call and writes both fields.
 * InvoiceHistoryDetailsModel_Factory calls the static single-field methods immediately after
 * construction. Direct assignment relies on the model's fields being package-private in this same
 * package.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class InvoiceHistoryDetailsModel_MembersInjector implements MembersInjector<InvoiceHistoryDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceHistoryDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a separate injector; nothing is shared between calls.
   */
  public static MembersInjector<InvoiceHistoryDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvoiceHistoryDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvoiceHistoryDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvoiceHistoryDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvoiceHistoryDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
