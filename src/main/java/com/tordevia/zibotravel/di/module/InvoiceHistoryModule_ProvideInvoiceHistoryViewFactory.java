/*
 * Returns the InvoiceHistoryContract.View that an InvoiceHistoryModule holds, calling
 * provideInvoiceHistoryView on each get() and throwing a NullPointerException if it yields null.
 * create() serves the factory-based path and the static proxy method the direct one.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;

/**
 * @see InvoiceHistoryModule
 */
public final class InvoiceHistoryModule_ProvideInvoiceHistoryViewFactory implements Factory<InvoiceHistoryContract.View> {
  /**
   * No view is cached here, so every get() reads the module again.
   */
  private final InvoiceHistoryModule module;

  public InvoiceHistoryModule_ProvideInvoiceHistoryViewFactory(InvoiceHistoryModule module) {
    this.module = module;
  }

  @Override
  public InvoiceHistoryContract.View get() {
    return Preconditions.checkNotNull(module.provideInvoiceHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceHistoryModule_ProvideInvoiceHistoryViewFactory create(InvoiceHistoryModule module) {
    return new InvoiceHistoryModule_ProvideInvoiceHistoryViewFactory(module);
  }

  public static InvoiceHistoryContract.View proxyProvideInvoiceHistoryView(InvoiceHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideInvoiceHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
