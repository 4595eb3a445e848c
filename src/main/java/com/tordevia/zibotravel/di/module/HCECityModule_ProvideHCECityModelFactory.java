/*
 * Supplies HCECityContract.Model to a Dagger graph. get() takes an HCECityModel from the stored
 * provider and passes it to HCECityModule.provideHCECityModel, which returns it unchanged as the
 * contract type. Construction through create() only stores the arguments.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;
import com.tordevia.zibotravel.mvp.model.travel.HCECityModel;

import javax.inject.Provider;

public final class HCECityModule_ProvideHCECityModelFactory implements Factory<HCECityContract.Model> {
  private final HCECityModule module;

  private final Provider<HCECityModel> modelProvider;

  public HCECityModule_ProvideHCECityModelFactory(HCECityModule module,
      Provider<HCECityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HCECityContract.Model get() {
    // The provider is queried on each get() rather than at construction, so the model is resolved
    // only when it is requested.
    return proxyProvideHCECityModel(module, modelProvider.get());
  }

  public static HCECityModule_ProvideHCECityModelFactory create(HCECityModule module,
      Provider<HCECityModel> modelProvider) {
    return new HCECityModule_ProvideHCECityModelFactory(module, modelProvider);
  }

  public static HCECityContract.Model proxyProvideHCECityModel(HCECityModule instance,
      HCECityModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHCECityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
