/*
 * Supplies InvoiceDetailsContract.View to a Dagger graph. Each get() returns, through
 * provideInvoiceDetailsView, the view stored when the InvoiceDetailsModule was constructed.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;

public final class InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory implements Factory<InvoiceDetailsContract.View> {
  private final InvoiceDetailsModule module;

  public InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory(InvoiceDetailsModule module) {
    this.module = module;
  }

  @Override
  public InvoiceDetailsContract.View get() {
    return proxyProvideInvoiceDetailsView(module);
  }

  public static InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory create(
      InvoiceDetailsModule module) {
    return new InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory(module);
  }

  public static InvoiceDetailsContract.View proxyProvideInvoiceDetailsView(
      InvoiceDetailsModule instance) {
    // The module returns the view its constructor stored, so a module built with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideInvoiceDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
