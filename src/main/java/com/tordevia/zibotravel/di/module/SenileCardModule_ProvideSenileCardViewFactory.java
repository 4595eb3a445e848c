/*
 * Serves the view stored in a SenileCardModule as SenileQueryContract.View, throwing a
 * NullPointerException rather than returning null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;

public final class SenileCardModule_ProvideSenileCardViewFactory
    implements Factory<SenileQueryContract.View> {
  private final SenileCardModule module;

  public SenileCardModule_ProvideSenileCardViewFactory(SenileCardModule module) {
    this.module = module;
  }

  /**
   * Reads the module's field on every call and caches nothing, so a null view fails here rather
   * than at construction.
   */
  @Override
  public SenileQueryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSenileCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SenileCardModule_ProvideSenileCardViewFactory create(SenileCardModule module) {
    return new SenileCardModule_ProvideSenileCardViewFactory(module);
  }

  /**
   * Static counterpart to get that takes the module as an argument and applies the same null
   * check.
   */
  public static SenileQueryContract.View proxyProvideSenileCardView(SenileCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSenileCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
