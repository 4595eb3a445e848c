/*
 * Supplies TurnByTurnContract.View by reading the view stored in a TurnByTurnModule on each get
 * call. Every call therefore returns the object that was given to that module's constructor. A
 * null stored view produces a NullPointerException with the fixed message.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;

public final class TurnByTurnModule_ProvideTurnByTurnViewFactory implements Factory<TurnByTurnContract.View> {
  private final TurnByTurnModule module;

  public TurnByTurnModule_ProvideTurnByTurnViewFactory(TurnByTurnModule module) {
    this.module = module;
  }

  @Override
  public TurnByTurnContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTurnByTurnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TurnByTurnModule_ProvideTurnByTurnViewFactory create(TurnByTurnModule module) {
    return new TurnByTurnModule_ProvideTurnByTurnViewFactory(module);
  }

  /**
   * Static form that needs only a module instance and skips building a factory object.
   */
  public static TurnByTurnContract.View proxyProvideTurnByTurnView(TurnByTurnModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTurnByTurnView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
