/*
 * Provides the AdvertisementContract.View stored in an AdvertisementModule through the Factory
 * interface, null-checking it on each get().
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;

public final class AdvertisementModule_ProvideAdvertisementViewFactory
    implements Factory<AdvertisementContract.View> {
  private final AdvertisementModule module;

  public AdvertisementModule_ProvideAdvertisementViewFactory(AdvertisementModule module) {
    this.module = module;
  }

  @Override
  public AdvertisementContract.View get() {
    return proxyProvideAdvertisementView(module);
  }

  public static AdvertisementModule_ProvideAdvertisementViewFactory create(
      AdvertisementModule module) {
    return new AdvertisementModule_ProvideAdvertisementViewFactory(module);
  }

  /**
   * Usable without a factory instance. For example, a module built with a null view makes every
   * call here throw NullPointerException.
   */
  public static AdvertisementContract.View proxyProvideAdvertisementView(
      AdvertisementModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdvertisementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
