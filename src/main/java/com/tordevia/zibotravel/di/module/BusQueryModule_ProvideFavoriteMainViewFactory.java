/*
 * Exposes the CollectionLineMainView stored in a BusQueryModule as a Dagger Factory. Each get()
 * goes through the static proxy, which calls provideFavoriteMainView and rejects null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideFavoriteMainViewFactory implements Factory<BusQueryContract.CollectionLineMainView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideFavoriteMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.CollectionLineMainView get() {
    return proxyProvideFavoriteMainView(module);
  }

  public static BusQueryModule_ProvideFavoriteMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideFavoriteMainViewFactory(module);
  }

  public static BusQueryContract.CollectionLineMainView proxyProvideFavoriteMainView(
      BusQueryModule instance) {
    // The field is set only by the CollectionLineMainView constructor. Any other construction
    // leaves it null and makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideFavoriteMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
