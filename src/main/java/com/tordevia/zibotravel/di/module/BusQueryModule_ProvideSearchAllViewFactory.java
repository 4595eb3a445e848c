/*
 * Adapts BusQueryModule.provideSearchAllView to Dagger's Factory interface. get() delegates to the
 * static proxy, which reads the module each time and rejects null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideSearchAllViewFactory implements Factory<BusQueryContract.SearchAllView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideSearchAllViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.SearchAllView get() {
    return proxyProvideSearchAllView(module);
  }

  public static BusQueryModule_ProvideSearchAllViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideSearchAllViewFactory(module);
  }

  public static BusQueryContract.SearchAllView proxyProvideSearchAllView(BusQueryModule instance) {
    // This is non-null only for a module built with a SearchAllView. Otherwise this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSearchAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
