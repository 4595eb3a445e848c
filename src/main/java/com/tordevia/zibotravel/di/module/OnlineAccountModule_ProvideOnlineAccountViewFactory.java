/*
 * Feeds the view stored in an OnlineAccountModule into the graph as OnlineAccountContract.View,
 * throwing a NullPointerException rather than handing out null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;

public final class OnlineAccountModule_ProvideOnlineAccountViewFactory
    implements Factory<OnlineAccountContract.View> {
  private final OnlineAccountModule module;

  public OnlineAccountModule_ProvideOnlineAccountViewFactory(OnlineAccountModule module) {
    this.module = module;
  }

  /**
   * Returns the same view object each time while the module's field is unchanged; a null field
   * makes every call throw.
   */
  @Override
  public OnlineAccountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOnlineAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineAccountModule_ProvideOnlineAccountViewFactory create(OnlineAccountModule module) {
    return new OnlineAccountModule_ProvideOnlineAccountViewFactory(module);
  }

  /**
   * Static counterpart to get that needs no factory instance, takes the module as an argument and
   * applies the same null check.
   */
  public static OnlineAccountContract.View proxyProvideOnlineAccountView(OnlineAccountModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOnlineAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
