/*
 * Fills the Gson and Application fields of an existing InvoiceActivityModel. injectMembers reads
 * both providers once per call and writes both fields. The static single-field methods are called
 * by InvoiceActivityModel_Factory after it constructs the model. Direct assignment works because
 * the model's fields are package-private in this same package.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class InvoiceActivityModel_MembersInjector
    implements MembersInjector<InvoiceActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvoiceActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvoiceActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvoiceActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvoiceActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvoiceActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
