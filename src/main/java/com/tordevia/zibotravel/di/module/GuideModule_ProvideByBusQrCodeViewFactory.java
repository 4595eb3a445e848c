/*
 * Supplies GuideContract.View to a Dagger graph by asking the held GuideModule for it through
 * provideByBusQrCodeView on every get(). It takes no other inputs, so the view can come only from
 * that module.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.GuideContract;

public final class GuideModule_ProvideByBusQrCodeViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideByBusQrCodeViewFactory(GuideModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return proxyProvideByBusQrCodeView(module);
  }

  public static GuideModule_ProvideByBusQrCodeViewFactory create(GuideModule module) {
    return new GuideModule_ProvideByBusQrCodeViewFactory(module);
  }

  public static GuideContract.View proxyProvideByBusQrCodeView(GuideModule instance) {
    // A null from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideByBusQrCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
