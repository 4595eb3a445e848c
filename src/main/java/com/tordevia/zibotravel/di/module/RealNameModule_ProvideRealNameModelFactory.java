/*
 * Resolves RealNameContract.Model by getting a RealNameModel from the provider and returning what
 * the module's pass-through method gives back, which must be non-null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.zibotravel.mvp.model.account.RealNameModel;

import javax.inject.Provider;

public final class RealNameModule_ProvideRealNameModelFactory
    implements Factory<RealNameContract.Model> {
  private final RealNameModule module;

  /**
   * Read only inside get, so creating the factory builds no model.
   */
  private final Provider<RealNameModel> modelProvider;

  public RealNameModule_ProvideRealNameModelFactory(
      RealNameModule module, Provider<RealNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is consulted on every call, so repeated calls may yield different models unless
   * the provider is scoped; a null result throws.
   */
  @Override
  public RealNameContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRealNameModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameModule_ProvideRealNameModelFactory create(
      RealNameModule module, Provider<RealNameModel> modelProvider) {
    return new RealNameModule_ProvideRealNameModelFactory(module, modelProvider);
  }

  /**
   * Static route for callers that already have a model; it applies the same null check as get.
   */
  public static RealNameContract.Model proxyProvideRealNameModel(
      RealNameModule instance, RealNameModel model) {
    return Preconditions.checkNotNull(
        instance.provideRealNameModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
