/*
 * Builds a new TurnByTurnModule on every get call and takes its view from the given provider each
 * time. Two calls therefore yield two separate module objects, which share one view only if the
 * provider returns the same instance.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;

import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;

import javax.inject.Provider;

public final class TurnByTurnModule_Factory implements Factory<TurnByTurnModule> {
  private final Provider<TurnByTurnContract.View> viewProvider;

  public TurnByTurnModule_Factory(Provider<TurnByTurnContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TurnByTurnModule get() {
    // There is no null check here, so a null from viewProvider becomes the module's stored view.
    return new TurnByTurnModule(viewProvider.get());
  }

  public static TurnByTurnModule_Factory create(Provider<TurnByTurnContract.View> viewProvider) {
    return new TurnByTurnModule_Factory(viewProvider);
  }
}
