/*
 * Supplies the StationDetailView stored in a BusQueryModule through Dagger's Factory interface.
 * Each get() calls the static proxy, which reads provideStationDetailView and rejects null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideStationDetailViewFactory implements Factory<BusQueryContract.StationDetailView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideStationDetailViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.StationDetailView get() {
    return proxyProvideStationDetailView(module);
  }

  public static BusQueryModule_ProvideStationDetailViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideStationDetailViewFactory(module);
  }

  public static BusQueryContract.StationDetailView proxyProvideStationDetailView(
      BusQueryModule instance) {
    // Throws NullPointerException with this message unless the module was built with its
    // StationDetailView constructor.
    return Preconditions.checkNotNull(instance.provideStationDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
