/*
 * Supplies HCECityContract.View to a Dagger graph by returning the view that was passed to the
 * HCECityModule constructor, read through provideHCECityView on each get().
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;

public final class HCECityModule_ProvideHCECityViewFactory implements Factory<HCECityContract.View> {
  private final HCECityModule module;

  public HCECityModule_ProvideHCECityViewFactory(HCECityModule module) {
    this.module = module;
  }

  @Override
  public HCECityContract.View get() {
    return proxyProvideHCECityView(module);
  }

  public static HCECityModule_ProvideHCECityViewFactory create(HCECityModule module) {
    return new HCECityModule_ProvideHCECityViewFactory(module);
  }

  public static HCECityContract.View proxyProvideHCECityView(HCECityModule instance) {
    // If that module was built with a null view, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideHCECityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
