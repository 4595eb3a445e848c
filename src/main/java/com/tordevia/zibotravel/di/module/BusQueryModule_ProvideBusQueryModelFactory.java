/*
 * Adapts BusQueryModule.provideBusQueryModel to Dagger's Factory interface. Each get() takes a
 * BusQueryModel from modelProvider, passes it through the module, and null-checks it. This binding
 * works the same whichever view the module was built with.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.busquery.BusQueryModel;

import javax.inject.Provider;

public final class BusQueryModule_ProvideBusQueryModelFactory implements Factory<BusQueryContract.Model> {
  private final BusQueryModule module;

  private final Provider<BusQueryModel> modelProvider;

  public BusQueryModule_ProvideBusQueryModelFactory(BusQueryModule module,
      Provider<BusQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusQueryContract.Model get() {
    // Nothing is cached here, so the provider is queried on every call. Sharing of one model
    // instance depends only on the provider's scoping.
    return proxyProvideBusQueryModel(module, modelProvider.get());
  }

  public static BusQueryModule_ProvideBusQueryModelFactory create(BusQueryModule module,
      Provider<BusQueryModel> modelProvider) {
    return new BusQueryModule_ProvideBusQueryModelFactory(module, modelProvider);
  }

  public static BusQueryContract.Model proxyProvideBusQueryModel(BusQueryModule instance,
      BusQueryModel model) {
    // provideBusQueryModel returns its argument unchanged, so this passes the provider's model
    // through. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBusQueryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
