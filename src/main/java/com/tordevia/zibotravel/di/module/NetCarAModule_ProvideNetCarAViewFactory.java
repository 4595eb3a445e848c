/*
 * Supplies the NetCarA view held by a NetCarAModule to the dependency graph, and throws a
 * NullPointerException with the message below instead of ever returning null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;

public final class NetCarAModule_ProvideNetCarAViewFactory implements Factory<NetCarAContract.View> {
  private final NetCarAModule module;

  public NetCarAModule_ProvideNetCarAViewFactory(NetCarAModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call and caches nothing, so the result is whatever view the module
   * holds at that moment.
   */
  @Override
  public NetCarAContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNetCarAView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetCarAModule_ProvideNetCarAViewFactory create(NetCarAModule module) {
    return new NetCarAModule_ProvideNetCarAViewFactory(module);
  }

  /**
   * Static path that needs no factory object and applies the same null check as get.
   */
  public static NetCarAContract.View proxyProvideNetCarAView(NetCarAModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetCarAView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
