/*
 * Adapts BusQueryModule.provideBusLineInfoMapView to Dagger's Factory interface. get() delegates
 * to the static proxy, which reads the module's map view each time and rejects null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoMapViewFactory implements Factory<BusQueryContract.BusLineInfoMapView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoMapViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.BusLineInfoMapView get() {
    return proxyProvideBusLineInfoMapView(module);
  }

  public static BusQueryModule_ProvideBusLineInfoMapViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoMapViewFactory(module);
  }

  public static BusQueryContract.BusLineInfoMapView proxyProvideBusLineInfoMapView(
      BusQueryModule instance) {
    // A BusQueryModule built with any other view type leaves this field null, so the call throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBusLineInfoMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
