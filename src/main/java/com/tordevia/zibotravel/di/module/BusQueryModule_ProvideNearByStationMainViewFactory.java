/*
 * Serves the NearByStationMainView held by a BusQueryModule through Dagger's Factory interface.
 * The module is read on each get() via the static proxy, and a missing view is rejected.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideNearByStationMainViewFactory implements Factory<BusQueryContract.NearByStationMainView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideNearByStationMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.NearByStationMainView get() {
    return proxyProvideNearByStationMainView(module);
  }

  public static BusQueryModule_ProvideNearByStationMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideNearByStationMainViewFactory(module);
  }

  public static BusQueryContract.NearByStationMainView proxyProvideNearByStationMainView(
      BusQueryModule instance) {
    // Throws NullPointerException with this message unless the module came from its
    // NearByStationMainView constructor, since every other constructor leaves that field null.
    return Preconditions.checkNotNull(instance.provideNearByStationMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
