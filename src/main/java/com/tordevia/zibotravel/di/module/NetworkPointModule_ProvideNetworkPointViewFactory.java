/*
 * Exposes the view stored in a NetworkPointModule as an injectable NetworkPointContract.View,
 * rejecting a null view with a NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;

public final class NetworkPointModule_ProvideNetworkPointViewFactory
    implements Factory<NetworkPointContract.View> {
  private final NetworkPointModule module;

  public NetworkPointModule_ProvideNetworkPointViewFactory(NetworkPointModule module) {
    this.module = module;
  }

  /**
   * Reads the module's stored view on every call and keeps no copy, so a module built with a null
   * view fails here, not at construction.
   */
  @Override
  public NetworkPointContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNetworkPointView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkPointModule_ProvideNetworkPointViewFactory create(NetworkPointModule module) {
    return new NetworkPointModule_ProvideNetworkPointViewFactory(module);
  }

  /**
   * Static form of get for callers that hold only the module; it applies the same null check.
   */
  public static NetworkPointContract.View proxyProvideNetworkPointView(NetworkPointModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkPointView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
