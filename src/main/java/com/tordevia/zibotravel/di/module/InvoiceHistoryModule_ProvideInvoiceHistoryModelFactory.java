/*
 * Supplies InvoiceHistoryContract.Model on request: get() takes an InvoiceHistoryModel from
 * modelProvider, passes it through the module's provideInvoiceHistoryModel, and returns the
 * result. The static proxy method makes the same module call for a caller that already holds both
 * objects, and create() just binds a module and a provider into a new factory. Both paths throw a
 * NullPointerException from Dagger's Preconditions if the module hands back null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryModel;

import javax.inject.Provider;

/**
 * @see InvoiceHistoryModule
 */
public final class InvoiceHistoryModule_ProvideInvoiceHistoryModelFactory implements Factory<InvoiceHistoryContract.Model> {
  private final InvoiceHistoryModule module;

  /**
   * This provider is consulted on every get() call, so whether models are shared depends on it.
   */
  private final Provider<InvoiceHistoryModel> modelProvider;

  public InvoiceHistoryModule_ProvideInvoiceHistoryModelFactory(InvoiceHistoryModule module, Provider<InvoiceHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceHistoryContract.Model get() {
    return Preconditions.checkNotNull(module.provideInvoiceHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceHistoryModule_ProvideInvoiceHistoryModelFactory create(InvoiceHistoryModule module, Provider<InvoiceHistoryModel> modelProvider) {
    return new InvoiceHistoryModule_ProvideInvoiceHistoryModelFactory(module, modelProvider);
  }

  public static InvoiceHistoryContract.Model proxyProvideInvoiceHistoryModel(InvoiceHistoryModule instance, InvoiceHistoryModel model) {
    return Preconditions.checkNotNull(instance.provideInvoiceHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
