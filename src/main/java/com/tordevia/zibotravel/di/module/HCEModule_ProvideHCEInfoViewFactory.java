/*
 * Supplies HCEContract.HCEView to a Dagger graph. Each get() reads the view stored in HCEModule
 * through provideHCEInfoView.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;

public final class HCEModule_ProvideHCEInfoViewFactory implements Factory<HCEContract.HCEView> {
  private final HCEModule module;

  public HCEModule_ProvideHCEInfoViewFactory(HCEModule module) {
    this.module = module;
  }

  @Override
  public HCEContract.HCEView get() {
    return proxyProvideHCEInfoView(module);
  }

  public static HCEModule_ProvideHCEInfoViewFactory create(HCEModule module) {
    return new HCEModule_ProvideHCEInfoViewFactory(module);
  }

  public static HCEContract.HCEView proxyProvideHCEInfoView(HCEModule instance) {
    // An HCEModule constructed with a null view makes this throw NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.provideHCEInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
