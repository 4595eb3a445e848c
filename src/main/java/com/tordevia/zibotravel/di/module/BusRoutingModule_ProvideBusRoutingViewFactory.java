/*
 * Exposes the View held by a BusRoutingModule as a Dagger Factory. get() and the static proxy both
 * read the module on each call, so they return the object that was passed to its constructor.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;

public final class BusRoutingModule_ProvideBusRoutingViewFactory implements Factory<BusRoutingContract.View> {
  private final BusRoutingModule module;

  public BusRoutingModule_ProvideBusRoutingViewFactory(BusRoutingModule module) {
    this.module = module;
  }

  @Override
  public BusRoutingContract.View get() {
    return proxyProvideBusRoutingView(module);
  }

  public static BusRoutingModule_ProvideBusRoutingViewFactory create(BusRoutingModule module) {
    return new BusRoutingModule_ProvideBusRoutingViewFactory(module);
  }

  public static BusRoutingContract.View proxyProvideBusRoutingView(BusRoutingModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideBusRoutingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
