/*
 * Supplies InvoiceHistoryDetailsContract.Model to a Dagger graph. get() asks the stored provider
 * for an InvoiceHistoryDetailsModel and passes it to
 * InvoiceHistoryDetailsModule.provideInvoiceHistoryDetailsModel, which returns that same object
 * typed as the contract Model. The constructor and create() only keep the module and the provider,
 * so nothing is resolved until get() runs.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryDetailsModel;

import javax.inject.Provider;

public final class InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsModelFactory implements Factory<InvoiceHistoryDetailsContract.Model> {
  private final InvoiceHistoryDetailsModule module;

  private final Provider<InvoiceHistoryDetailsModel> modelProvider;

  public InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsModelFactory(
      InvoiceHistoryDetailsModule module, Provider<InvoiceHistoryDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceHistoryDetailsContract.Model get() {
    // The provider is queried again on each call, so whether callers share one model is decided by
    // that provider.
    return proxyProvideInvoiceHistoryDetailsModel(module, modelProvider.get());
  }

  public static InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsModelFactory create(
      InvoiceHistoryDetailsModule module, Provider<InvoiceHistoryDetailsModel> modelProvider) {
    return new InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsModelFactory(module, modelProvider);
  }

  public static InvoiceHistoryDetailsContract.Model proxyProvideInvoiceHistoryDetailsModel(
      InvoiceHistoryDetailsModule instance, InvoiceHistoryDetailsModel model) {
    // Since the module returns its argument unchanged, this throws NullPointerException only when
    // the provider produced null.
    return Preconditions.checkNotNull(instance.provideInvoiceHistoryDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
