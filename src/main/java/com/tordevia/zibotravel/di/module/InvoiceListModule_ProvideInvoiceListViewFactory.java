/*
 * Serves the InvoiceListContract.View stored in an InvoiceListModule: get() delegates to
 * provideInvoiceListView and rejects null with a NullPointerException. create() wraps a module in
 * a new factory, and the static proxy performs the same check without one.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;

/**
 * @see InvoiceListModule
 */
public final class InvoiceListModule_ProvideInvoiceListViewFactory implements Factory<InvoiceListContract.View> {
  private final InvoiceListModule module;

  public InvoiceListModule_ProvideInvoiceListViewFactory(InvoiceListModule module) {
    this.module = module;
  }

  @Override
  public InvoiceListContract.View get() {
    // A view that was null when the module was built fails only here, when it is first requested.
    return Preconditions.checkNotNull(module.provideInvoiceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceListModule_ProvideInvoiceListViewFactory create(InvoiceListModule module) {
    return new InvoiceListModule_ProvideInvoiceListViewFactory(module);
  }

  public static InvoiceListContract.View proxyProvideInvoiceListView(InvoiceListModule instance) {
    return Preconditions.checkNotNull(instance.provideInvoiceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
