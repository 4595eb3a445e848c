/*
 * Provides the view stored in a RealNameModule as RealNameContract.View, refusing null with a
 * NullPointerException that carries the message below.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;

public final class RealNameModule_ProvideRealNameViewFactory
    implements Factory<RealNameContract.View> {
  private final RealNameModule module;

  public RealNameModule_ProvideRealNameViewFactory(RealNameModule module) {
    this.module = module;
  }

  /**
   * Each call reads the module's view anew and keeps no copy; a module constructed with null makes
   * every call throw.
   */
  @Override
  public RealNameContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRealNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameModule_ProvideRealNameViewFactory create(RealNameModule module) {
    return new RealNameModule_ProvideRealNameViewFactory(module);
  }

  /**
   * Static form of get that takes the module directly and applies the same check.
   */
  public static RealNameContract.View proxyProvideRealNameView(RealNameModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRealNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
