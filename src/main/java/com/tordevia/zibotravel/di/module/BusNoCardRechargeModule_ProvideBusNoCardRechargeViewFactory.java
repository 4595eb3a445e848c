/*
 * Turns the View held by a BusNoCardRechargeModule into a Dagger Factory. Every get() goes through
 * the static proxy, which reads the module's view and refuses null. This means the result is
 * always the object passed to the module's constructor.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;

public final class BusNoCardRechargeModule_ProvideBusNoCardRechargeViewFactory implements Factory<BusNoCardRechargeContract.View> {
  private final BusNoCardRechargeModule module;

  public BusNoCardRechargeModule_ProvideBusNoCardRechargeViewFactory(BusNoCardRechargeModule module) {
    this.module = module;
  }

  @Override
  public BusNoCardRechargeContract.View get() {
    // Reads the module again on each call rather than caching, so every call returns the same view
    // object.
    return proxyProvideBusNoCardRechargeView(module);
  }

  public static BusNoCardRechargeModule_ProvideBusNoCardRechargeViewFactory create(
      BusNoCardRechargeModule module) {
    return new BusNoCardRechargeModule_ProvideBusNoCardRechargeViewFactory(module);
  }

  public static BusNoCardRechargeContract.View proxyProvideBusNoCardRechargeView(
      BusNoCardRechargeModule instance) {
    // If the module was constructed with null, this throws NullPointerException with the message
    // below rather than handing out a null view.
    return Preconditions.checkNotNull(instance.provideBusNoCardRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
