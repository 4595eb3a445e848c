/*
 * Dagger factory for InvoiceActivityModel. get() constructs the model with the repository manager
 * from its provider and then fills mGson and mApplication through
 * InvoiceActivityModel_MembersInjector's static methods. Every call asks each provider again and
 * returns a new model; nothing is cached.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class InvoiceActivityModel_Factory implements Factory<InvoiceActivityModel> {
  /**
   * Only providers are stored, so values are looked up lazily and anew on each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvoiceActivityModel get() {
    InvoiceActivityModel instance = new InvoiceActivityModel(repositoryManagerProvider.get());
    InvoiceActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; each call makes an independent factory.
   */
  public static InvoiceActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson null, which getSysTime needs for signing.
   */
  public static InvoiceActivityModel newInvoiceActivityModel(IRepositoryManager repositoryManager) {
    return new InvoiceActivityModel(repositoryManager);
  }
}
