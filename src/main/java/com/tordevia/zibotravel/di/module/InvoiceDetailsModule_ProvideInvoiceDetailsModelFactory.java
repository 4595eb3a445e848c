/*
 * Supplies InvoiceDetailsContract.Model to a Dagger graph. get() asks the stored provider for an
 * InvoiceDetailsModel and passes it to InvoiceDetailsModule.provideInvoiceDetailsModel, which
 * returns the same object as the contract Model. Construction only stores the module and the
 * provider.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceDetailsModel;

import javax.inject.Provider;

public final class InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory implements Factory<InvoiceDetailsContract.Model> {
  private final InvoiceDetailsModule module;

  private final Provider<InvoiceDetailsModel> modelProvider;

  public InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory(InvoiceDetailsModule module,
      Provider<InvoiceDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceDetailsContract.Model get() {
    // The model is fetched from the provider on each call, not at construction, so its lifetime is
    // set by that provider.
    return proxyProvideInvoiceDetailsModel(module, modelProvider.get());
  }

  public static InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory create(
      InvoiceDetailsModule module, Provider<InvoiceDetailsModel> modelProvider) {
    return new InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory(module, modelProvider);
  }

  public static InvoiceDetailsContract.Model proxyProvideInvoiceDetailsModel(
      InvoiceDetailsModule instance, InvoiceDetailsModel model) {
    // The module passes its argument straight back, so a NullPointerException here means the
    // provider yielded null.
    return Preconditions.checkNotNull(instance.provideInvoiceDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
