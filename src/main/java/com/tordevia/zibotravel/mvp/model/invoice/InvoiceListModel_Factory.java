/*
 * Creates InvoiceListModel for Dagger. It first constructs the model with the repository manager,
 * then sets Gson and Application through the members injector's static setters. Every get()
 * returns a new model filled from the three providers as they resolve at that moment, and a model
 * is not usable for signing until both setters have run.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class InvoiceListModel_Factory implements Factory<InvoiceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvoiceListModel get() {
    // The instance is constructed first because the field setters need an object to write into.
    InvoiceListModel instance = newInvoiceListModel(repositoryManagerProvider.get());
    InvoiceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvoiceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers only; no values are resolved until get() is called.
    return new InvoiceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction alone, leaving mGson and mApplication null until they are injected.
   */
  public static InvoiceListModel newInvoiceListModel(IRepositoryManager repositoryManager) {
    return new InvoiceListModel(repositoryManager);
  }
}
