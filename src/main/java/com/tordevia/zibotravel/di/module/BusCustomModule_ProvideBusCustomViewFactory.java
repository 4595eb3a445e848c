/*
 * Exposes the View stored in a BusCustomModule as a Dagger Factory. Both get() and the static
 * proxy read the module on each call, so they return the object that was passed to the module's
 * constructor.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;

public final class BusCustomModule_ProvideBusCustomViewFactory implements Factory<BusCustomContract.View> {
  private final BusCustomModule module;

  public BusCustomModule_ProvideBusCustomViewFactory(BusCustomModule module) {
    this.module = module;
  }

  @Override
  public BusCustomContract.View get() {
    return proxyProvideBusCustomView(module);
  }

  public static BusCustomModule_ProvideBusCustomViewFactory create(BusCustomModule module) {
    return new BusCustomModule_ProvideBusCustomViewFactory(module);
  }

  public static BusCustomContract.View proxyProvideBusCustomView(BusCustomModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message below
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideBusCustomView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
