/*
 * Supplies InvoiceActivityContract.View to a Dagger graph. Each get() returns, through
 * provideInvoiceActivityView, the view stored when the InvoiceActivityModule was constructed.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;

public final class InvoiceActivityModule_ProvideInvoiceActivityViewFactory implements Factory<InvoiceActivityContract.View> {
  private final InvoiceActivityModule module;

  public InvoiceActivityModule_ProvideInvoiceActivityViewFactory(InvoiceActivityModule module) {
    this.module = module;
  }

  @Override
  public InvoiceActivityContract.View get() {
    return proxyProvideInvoiceActivityView(module);
  }

  public static InvoiceActivityModule_ProvideInvoiceActivityViewFactory create(
      InvoiceActivityModule module) {
    return new InvoiceActivityModule_ProvideInvoiceActivityViewFactory(module);
  }

  public static InvoiceActivityContract.View proxyProvideInvoiceActivityView(
      InvoiceActivityModule instance) {
    // The module returns the view its constructor stored, so a module built with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideInvoiceActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
