/*
 * Returns the QR-code View held by a ByBusQrCodeModule, rejecting null so that a module built
 * without a view fails at lookup time.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;

public final class ByBusQrCodeModule_ProvideByBusQrCodeViewFactory implements Factory<ByBusQrCodeContract.View> {
  private final ByBusQrCodeModule module;

  public ByBusQrCodeModule_ProvideByBusQrCodeViewFactory(ByBusQrCodeModule module) {
    this.module = module;
  }

  @Override
  public ByBusQrCodeContract.View get() {
    // No provider is involved: the view is whatever the module stored in its constructor, and null
    // there makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideByBusQrCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByBusQrCodeModule_ProvideByBusQrCodeViewFactory create(ByBusQrCodeModule module) {
    return new ByBusQrCodeModule_ProvideByBusQrCodeViewFactory(module);
  }

  /**
   * Proxies {@link ByBusQrCodeModule#provideByBusQrCodeView()}.
   */
  public static ByBusQrCodeContract.View proxyProvideByBusQrCodeView(ByBusQrCodeModule instance) {
    return Preconditions.checkNotNull(instance.provideByBusQrCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
