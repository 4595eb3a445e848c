/*
 * Provides GatewayContract.Model by fetching a GatewayModel from the injected provider and passing
 * it to GatewayModule.provideGatewayModel. Each get() asks the provider again because nothing is
 * cached here.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;
import com.tordevia.zibotravel.mvp.model.GatewayModel;

import javax.inject.Provider;

public final class GatewayModule_ProvideGatewayModelFactory implements Factory<GatewayContract.Model> {
  private final GatewayModule module;

  private final Provider<GatewayModel> modelProvider;

  public GatewayModule_ProvideGatewayModelFactory(GatewayModule module,
      Provider<GatewayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GatewayContract.Model get() {
    // The provider runs before the module; a null module result makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGatewayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GatewayModule_ProvideGatewayModelFactory create(GatewayModule module,
      Provider<GatewayModel> modelProvider) {
    return new GatewayModule_ProvideGatewayModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link GatewayModule#provideGatewayModel(GatewayModel)}.
   */
  public static GatewayContract.Model proxyProvideGatewayModel(GatewayModule instance,
      GatewayModel model) {
    // Same module call and null check, taking the model directly instead of via a provider.
    return Preconditions.checkNotNull(instance.provideGatewayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
