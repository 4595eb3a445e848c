/*
 * Builds the NetworkPointContract.Model binding by taking a NetworkPointModel from the injected
 * provider and passing it through the module, which returns it typed as the contract interface.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.zibotravel.mvp.model.travelsub.NetworkPointModel;

import javax.inject.Provider;

public final class NetworkPointModule_ProvideNetworkPointModelFactory
    implements Factory<NetworkPointContract.Model> {
  private final NetworkPointModule module;

  /**
   * Held as a provider rather than a model, and read only inside get, so constructing the factory
   * never creates a model.
   */
  private final Provider<NetworkPointModel> modelProvider;

  public NetworkPointModule_ProvideNetworkPointModelFactory(
      NetworkPointModule module, Provider<NetworkPointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls the provider again each time; whether that yields a fresh or shared model depends on the
   * provider's scope. A null result throws rather than being returned.
   */
  @Override
  public NetworkPointContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNetworkPointModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkPointModule_ProvideNetworkPointModelFactory create(
      NetworkPointModule module, Provider<NetworkPointModel> modelProvider) {
    return new NetworkPointModule_ProvideNetworkPointModelFactory(module, modelProvider);
  }

  /**
   * Same steps as get, but the caller supplies the model directly, with no provider involved.
   */
  public static NetworkPointContract.Model proxyProvideNetworkPointModel(
      NetworkPointModule instance, NetworkPointModel model) {
    return Preconditions.checkNotNull(
        instance.provideNetworkPointModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
