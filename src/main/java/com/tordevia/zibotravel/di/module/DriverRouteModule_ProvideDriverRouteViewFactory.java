/*
 * Returns the driver-route View kept by a DriverRouteModule and refuses null, so a missing view
 * fails at lookup.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;

public final class DriverRouteModule_ProvideDriverRouteViewFactory implements Factory<DriverRouteContract.View> {
  private final DriverRouteModule module;

  public DriverRouteModule_ProvideDriverRouteViewFactory(DriverRouteModule module) {
    this.module = module;
  }

  @Override
  public DriverRouteContract.View get() {
    // Reads the view set in the DriverRouteModule constructor; if it was null, this call throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDriverRouteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverRouteModule_ProvideDriverRouteViewFactory create(DriverRouteModule module) {
    return new DriverRouteModule_ProvideDriverRouteViewFactory(module);
  }

  /**
   * Proxies {@link DriverRouteModule#provideDriverRouteView()}.
   */
  public static DriverRouteContract.View proxyProvideDriverRouteView(DriverRouteModule instance) {
    return Preconditions.checkNotNull(instance.provideDriverRouteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
