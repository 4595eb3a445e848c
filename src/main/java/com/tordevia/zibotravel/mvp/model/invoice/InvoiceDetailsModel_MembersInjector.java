/*
 * Writes the Gson and Application fields of an existing InvoiceDetailsModel. injectMembers takes
 * one value from each provider per call and assigns both. The static single-field methods are used
 * by InvoiceDetailsModel_Factory right after construction. This works only because the model's
 * fields are package-private and share this package.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class InvoiceDetailsModel_MembersInjector implements MembersInjector<InvoiceDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Makes a new injector on each call rather than returning a shared one.
   */
  public static MembersInjector<InvoiceDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvoiceDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvoiceDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvoiceDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
