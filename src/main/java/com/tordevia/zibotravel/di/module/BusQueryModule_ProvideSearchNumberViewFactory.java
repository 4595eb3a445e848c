/*
 * Exposes the SearchNumberView held by a BusQueryModule as a Dagger Factory. Both get() and the
 * static proxy read the module on each call and turn a missing view into an error.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideSearchNumberViewFactory implements Factory<BusQueryContract.SearchNumberView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideSearchNumberViewFactory(BusQueryModule module) {
    this.module = module;
  }

  @Override
  public BusQueryContract.SearchNumberView get() {
    return proxyProvideSearchNumberView(module);
  }

  public static BusQueryModule_ProvideSearchNumberViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideSearchNumberViewFactory(module);
  }

  public static BusQueryContract.SearchNumberView proxyProvideSearchNumberView(
      BusQueryModule instance) {
    // Works only when the module was constructed with a SearchNumberView. The other seven
    // constructors leave the field null, so this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
