/*
 * Supplies InvoiceActivityContract.Model to a Dagger graph. get() asks the stored provider for an
 * InvoiceActivityModel and passes it to InvoiceActivityModule.provideInvoiceActivityModel, which
 * returns that same object typed as the contract Model. The constructor and create() only keep the
 * module and the provider.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceActivityModel;

import javax.inject.Provider;

public final class InvoiceActivityModule_ProvideInvoiceActivityModelFactory implements Factory<InvoiceActivityContract.Model> {
  private final InvoiceActivityModule module;

  private final Provider<InvoiceActivityModel> modelProvider;

  public InvoiceActivityModule_ProvideInvoiceActivityModelFactory(InvoiceActivityModule module,
      Provider<InvoiceActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceActivityContract.Model get() {
    // The provider is queried again on each call, so whether callers share one model instance is
    // decided by that provider, not by this factory.
    return proxyProvideInvoiceActivityModel(module, modelProvider.get());
  }

  public static InvoiceActivityModule_ProvideInvoiceActivityModelFactory create(
      InvoiceActivityModule module, Provider<InvoiceActivityModel> modelProvider) {
    return new InvoiceActivityModule_ProvideInvoiceActivityModelFactory(module, modelProvider);
  }

  public static InvoiceActivityContract.Model proxyProvideInvoiceActivityModel(
      InvoiceActivityModule instance, InvoiceActivityModel model) {
    // Since the module returns its argument unchanged, this throws NullPointerException only if
    // the provider produced null.
    return Preconditions.checkNotNull(instance.provideInvoiceActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
