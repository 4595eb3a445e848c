/*
 * Produces InvoiceListContract.Model by requesting an InvoiceListModel from modelProvider inside
 * get() and routing it through InvoiceListModule.provideInvoiceListModel, which returns it
 * unchanged. The module must be supplied at construction, while the model is resolved only when
 * get() runs. The static proxy method repeats the module call with a model already in hand. Both
 * paths turn a null result into a NullPointerException carrying the message shown.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceListModel;

import javax.inject.Provider;

/**
 * @see InvoiceListModule
 */
public final class InvoiceListModule_ProvideInvoiceListModelFactory implements Factory<InvoiceListContract.Model> {
  private final InvoiceListModule module;

  private final Provider<InvoiceListModel> modelProvider;

  public InvoiceListModule_ProvideInvoiceListModelFactory(InvoiceListModule module, Provider<InvoiceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceListContract.Model get() {
    return Preconditions.checkNotNull(module.provideInvoiceListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceListModule_ProvideInvoiceListModelFactory create(InvoiceListModule module, Provider<InvoiceListModel> modelProvider) {
    return new InvoiceListModule_ProvideInvoiceListModelFactory(module, modelProvider);
  }

  public static InvoiceListContract.Model proxyProvideInvoiceListModel(InvoiceListModule instance, InvoiceListModel model) {
    return Preconditions.checkNotNull(instance.provideInvoiceListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
