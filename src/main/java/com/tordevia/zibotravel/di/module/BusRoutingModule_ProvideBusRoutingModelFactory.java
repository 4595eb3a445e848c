package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;
import com.tordevia.zibotravel.mvp.model.travel.BusRoutingModel;

import javax.inject.Provider;

/**
 * Adapts BusRoutingModule.provideBusRoutingModel to Dagger's Factory interface. Each get() takes a
 * BusRoutingModel from modelProvider, passes it through the module, and null-checks the result.
 * The static create and proxy methods let callers build the factory or run the same steps without
 * an instance.
 */
public final class BusRoutingModule_ProvideBusRoutingModelFactory implements Factory<BusRoutingContract.Model> {
  private final BusRoutingModule module;

  private final Provider<BusRoutingModel> modelProvider;

  public BusRoutingModule_ProvideBusRoutingModelFactory(BusRoutingModule module,
      Provider<BusRoutingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusRoutingContract.Model get() {
    // modelProvider is asked on every call and nothing is stored. Whether calls share one model
    // therefore depends on the provider's scope.
    return proxyProvideBusRoutingModel(module, modelProvider.get());
  }

  public static BusRoutingModule_ProvideBusRoutingModelFactory create(BusRoutingModule module,
      Provider<BusRoutingModel> modelProvider) {
    return new BusRoutingModule_ProvideBusRoutingModelFactory(module, modelProvider);
  }

  public static BusRoutingContract.Model proxyProvideBusRoutingModel(BusRoutingModule instance,
      BusRoutingModel model) {
    // provideBusRoutingModel returns its argument, so the provider's model comes back unchanged.
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBusRoutingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
