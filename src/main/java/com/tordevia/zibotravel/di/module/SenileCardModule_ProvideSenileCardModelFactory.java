/*
 * Produces SenileQueryContract.Model from a SenileCardModel: get takes the model from the
 * provider, passes it through the module, and throws a NullPointerException if the result is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.zibotravel.mvp.model.travelsub.senile.SenileCardModel;

import javax.inject.Provider;

public final class SenileCardModule_ProvideSenileCardModelFactory
    implements Factory<SenileQueryContract.Model> {
  private final SenileCardModule module;

  /**
   * Read only inside get, so creating the factory builds no model; whether get shares one model
   * across calls depends on the provider's scope.
   */
  private final Provider<SenileCardModel> modelProvider;

  public SenileCardModule_ProvideSenileCardModelFactory(
      SenileCardModule module, Provider<SenileCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SenileQueryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSenileCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SenileCardModule_ProvideSenileCardModelFactory create(
      SenileCardModule module, Provider<SenileCardModel> modelProvider) {
    return new SenileCardModule_ProvideSenileCardModelFactory(module, modelProvider);
  }

  /**
   * Applies the module call and the null check to a model the caller already holds, with no
   * provider involved.
   */
  public static SenileQueryContract.Model proxyProvideSenileCardModel(
      SenileCardModule instance, SenileCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideSenileCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
