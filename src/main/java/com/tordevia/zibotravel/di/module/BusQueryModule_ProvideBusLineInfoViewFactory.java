/*
 * Supplies the BusLineInfoView held by a BusQueryModule through Dagger's Factory interface. Each
 * get() reads the module again through the static proxy and rejects a missing view.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoViewFactory implements Factory<BusQueryContract.BusLineInfoView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.BusLineInfoView get() {
    return proxyProvideBusLineInfoView(module);
  }

  public static BusQueryModule_ProvideBusLineInfoViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoViewFactory(module);
  }

  public static BusQueryContract.BusLineInfoView proxyProvideBusLineInfoView(BusQueryModule instance) {
    // Throws NullPointerException with this message unless the module was built with its
    // BusLineInfoView constructor.
    return Preconditions.checkNotNull(instance.provideBusLineInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
