/*
 * Dagger factory for InvoiceDetailsModel. get() constructs the model with the repository manager
 * from its provider, then sets mGson and mApplication through
 * InvoiceDetailsModel_MembersInjector's static methods. Each get() call asks every provider again
 * and yields a new model, so two calls never share an instance.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class InvoiceDetailsModel_Factory implements Factory<InvoiceDetailsModel> {
  /**
   * Read once per get() call; only the provider is kept, not its value.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvoiceDetailsModel get() {
    InvoiceDetailsModel instance = new InvoiceDetailsModel(repositoryManagerProvider.get());
    InvoiceDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvoiceDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injection, so applyInvoice would reach SignHelper with a null mGson unless
   * the field is set first.
   */
  public static InvoiceDetailsModel newInvoiceDetailsModel(IRepositoryManager repositoryManager) {
    return new InvoiceDetailsModel(repositoryManager);
  }
}
