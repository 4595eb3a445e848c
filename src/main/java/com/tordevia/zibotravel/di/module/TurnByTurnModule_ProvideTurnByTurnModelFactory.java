/*
 * Supplies TurnByTurnContract.Model for Dagger by fetching a TurnByTurnModel from modelProvider.
 * It passes that model to the module's provideTurnByTurnModel, which returns it unchanged. Each
 * get call asks the provider again, and a null result ends in a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;
import com.tordevia.zibotravel.mvp.model.busquery.TurnByTurnModel;

import javax.inject.Provider;

public final class TurnByTurnModule_ProvideTurnByTurnModelFactory implements Factory<TurnByTurnContract.Model> {
  private final TurnByTurnModule module;

  /**
   * Whether repeated get calls share one model depends on this provider, because the factory keeps
   * no instance of its own.
   */
  private final Provider<TurnByTurnModel> modelProvider;

  public TurnByTurnModule_ProvideTurnByTurnModelFactory(TurnByTurnModule module,
      Provider<TurnByTurnModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TurnByTurnContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTurnByTurnModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TurnByTurnModule_ProvideTurnByTurnModelFactory create(TurnByTurnModule module,
      Provider<TurnByTurnModel> modelProvider) {
    return new TurnByTurnModule_ProvideTurnByTurnModelFactory(module, modelProvider);
  }

  /**
   * Static form that takes an already built model, for callers that bypass the provider; the same
   * null check applies.
   */
  public static TurnByTurnContract.Model proxyProvideTurnByTurnModel(TurnByTurnModule instance,
      TurnByTurnModel model) {
    return Preconditions.checkNotNull(
        instance.provideTurnByTurnModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
