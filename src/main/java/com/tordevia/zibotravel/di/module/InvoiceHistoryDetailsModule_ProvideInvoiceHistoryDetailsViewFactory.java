/*
 * Supplies InvoiceHistoryDetailsContract.View to a Dagger graph. Each get() returns, through
 * provideInvoiceHistoryDetailsView, the view stored when the InvoiceHistoryDetailsModule was
 * constructed; the factory takes no other inputs.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;

public final class InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsViewFactory implements Factory<InvoiceHistoryDetailsContract.View> {
  private final InvoiceHistoryDetailsModule module;

  public InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsViewFactory(
      InvoiceHistoryDetailsModule module) {
    this.module = module;
  }

  @Override
  public InvoiceHistoryDetailsContract.View get() {
    return proxyProvideInvoiceHistoryDetailsView(module);
  }

  public static InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsViewFactory create(
      InvoiceHistoryDetailsModule module) {
    return new InvoiceHistoryDetailsModule_ProvideInvoiceHistoryDetailsViewFactory(module);
  }

  public static InvoiceHistoryDetailsContract.View proxyProvideInvoiceHistoryDetailsView(
      InvoiceHistoryDetailsModule instance) {
    // The module returns the view its constructor stored, so a module built with a null view makes
    // this throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInvoiceHistoryDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
