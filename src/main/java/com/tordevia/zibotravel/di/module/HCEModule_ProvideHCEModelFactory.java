/*
 * Supplies HCEContract.Model to a Dagger graph. get() fetches an HCEModel from the stored provider
 * and passes it through HCEModule.provideHCEModel, which returns it as the contract type.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.model.travel.HCEModel;

import javax.inject.Provider;

public final class HCEModule_ProvideHCEModelFactory implements Factory<HCEContract.Model> {
  private final HCEModule module;

  private final Provider<HCEModel> modelProvider;

  public HCEModule_ProvideHCEModelFactory(HCEModule module, Provider<HCEModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HCEContract.Model get() {
    // The provider is resolved here rather than in the constructor, so the model is not built
    // until it is requested.
    return proxyProvideHCEModel(module, modelProvider.get());
  }

  public static HCEModule_ProvideHCEModelFactory create(HCEModule module,
      Provider<HCEModel> modelProvider) {
    return new HCEModule_ProvideHCEModelFactory(module, modelProvider);
  }

  public static HCEContract.Model proxyProvideHCEModel(HCEModule instance, HCEModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHCEModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
