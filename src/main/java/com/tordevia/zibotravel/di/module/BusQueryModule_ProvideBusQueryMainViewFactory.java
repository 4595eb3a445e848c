/*
 * Serves the BusQueryMainView held by a BusQueryModule as a Dagger Factory. get() and the static
 * proxy both read the module on each call and reject null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideBusQueryMainViewFactory implements Factory<BusQueryContract.BusQueryMainView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideBusQueryMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.BusQueryMainView get() {
    return proxyProvideBusQueryMainView(module);
  }

  public static BusQueryModule_ProvideBusQueryMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusQueryMainViewFactory(module);
  }

  public static BusQueryContract.BusQueryMainView proxyProvideBusQueryMainView(BusQueryModule instance) {
    // Works only when the module was constructed with a BusQueryMainView. The other seven
    // constructors leave this null, which makes the call throw.
    return Preconditions.checkNotNull(instance.provideBusQueryMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
