/*
 * Yields NetCarAContract.Model by fetching a NetCarAModel from modelProvider inside get() and
 * returning the result of NetCarAModule.provideNetCarAModel. Because the provider is read only
 * when get() runs, building the factory via create() resolves nothing. The static proxy takes an
 * existing model instead of a provider. Both paths throw a NullPointerException from
 * Preconditions.checkNotNull if the module hands back null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.zibotravel.mvp.model.travel.NetCarAModel;

import javax.inject.Provider;

public final class NetCarAModule_ProvideNetCarAModelFactory implements Factory<NetCarAContract.Model> {
  private final NetCarAModule module;

  private final Provider<NetCarAModel> modelProvider;

  public NetCarAModule_ProvideNetCarAModelFactory(NetCarAModule module, Provider<NetCarAModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NetCarAContract.Model get() {
    return Preconditions.checkNotNull(module.provideNetCarAModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetCarAModule_ProvideNetCarAModelFactory create(NetCarAModule module, Provider<NetCarAModel> modelProvider) {
    return new NetCarAModule_ProvideNetCarAModelFactory(module, modelProvider);
  }

  public static NetCarAContract.Model proxyProvideNetCarAModel(NetCarAModule instance, NetCarAModel model) {
    return Preconditions.checkNotNull(instance.provideNetCarAModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
