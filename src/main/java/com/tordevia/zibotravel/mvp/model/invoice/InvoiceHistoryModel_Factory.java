/*
 * Creates InvoiceHistoryModel for Dagger in two stages. The constructor receives only the
 * repository manager. The Gson and Application are then written into the fields through the
 * members injector's static setters. Each get() builds a new model and reads all three providers
 * again; whether those values are shared depends on how the providers are scoped.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class InvoiceHistoryModel_Factory implements Factory<InvoiceHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvoiceHistoryModel get() {
    // The instance must exist before its fields can be set, so mGson stays null until the next
    // line runs.
    InvoiceHistoryModel instance = newInvoiceHistoryModel(repositoryManagerProvider.get());
    InvoiceHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvoiceHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new InvoiceHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection. A model built only here has a null Gson until
   * injectMGson is called on it.
   */
  public static InvoiceHistoryModel newInvoiceHistoryModel(IRepositoryManager repositoryManager) {
    return new InvoiceHistoryModel(repositoryManager);
  }
}
