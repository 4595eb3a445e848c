/*
 * Returns the gateway View held by a GatewayModule, turning a null view into a
 * NullPointerException at lookup.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;

public final class GatewayModule_ProvideGatewayViewFactory implements Factory<GatewayContract.View> {
  private final GatewayModule module;

  public GatewayModule_ProvideGatewayViewFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public GatewayContract.View get() {
    // The value is the view passed to the GatewayModule constructor; null there throws here with
    // the given message.
    return Preconditions.checkNotNull(module.provideGatewayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatewayModule_ProvideGatewayViewFactory create(GatewayModule module) {
    return new GatewayModule_ProvideGatewayViewFactory(module);
  }

  /**
   * Proxies {@link GatewayModule#provideGatewayView()}.
   */
  public static GatewayContract.View proxyProvideGatewayView(GatewayModule instance) {
    return Preconditions.checkNotNull(instance.provideGatewayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
