/*
 * Supplies the TravelPlansaContract.View binding by calling the module's provideTravelPlansaView
 * on each get call. Preconditions.checkNotNull turns a null view into a NullPointerException with
 * the fixed message. No instance is kept between calls.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;

public final class TravelPlansaModule_ProvideTravelPlansaViewFactory implements Factory<TravelPlansaContract.View> {
  private final TravelPlansaModule module;

  public TravelPlansaModule_ProvideTravelPlansaViewFactory(TravelPlansaModule module) {
    this.module = module;
  }

  @Override
  public TravelPlansaContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTravelPlansaView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TravelPlansaModule_ProvideTravelPlansaViewFactory create(TravelPlansaModule module) {
    return new TravelPlansaModule_ProvideTravelPlansaViewFactory(module);
  }

  /**
   * Static form for callers that already hold a module. It applies the same null check without
   * building a factory object.
   */
  public static TravelPlansaContract.View proxyProvideTravelPlansaView(TravelPlansaModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTravelPlansaView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
