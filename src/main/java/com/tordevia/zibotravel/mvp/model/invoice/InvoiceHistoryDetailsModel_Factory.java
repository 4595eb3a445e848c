/*
 * Dagger factory for InvoiceHistoryDetailsModel. get() constructs the model with the repository
 * manager from its provider, then assigns mGson and mApplication through
 * InvoiceHistoryDetailsModel_MembersInjector's static methods. Every call asks each provider again
 * and returns a fresh model, so no instance is cached here.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class InvoiceHistoryDetailsModel_Factory implements Factory<InvoiceHistoryDetailsModel> {
  /**
   * Only the provider is stored; the repository manager is obtained anew in each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceHistoryDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvoiceHistoryDetailsModel get() {
    // Injection has to follow construction because it writes onto this returned instance.
    InvoiceHistoryDetailsModel instance = new InvoiceHistoryDetailsModel(repositoryManagerProvider.get());
    InvoiceHistoryDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceHistoryDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvoiceHistoryDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceHistoryDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns the model without its Gson and Application fields set; both stay null.
   */
  public static InvoiceHistoryDetailsModel newInvoiceHistoryDetailsModel(IRepositoryManager repositoryManager) {
    return new InvoiceHistoryDetailsModel(repositoryManager);
  }
}
