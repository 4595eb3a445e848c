/*
 * Adapts BusCustomModule.provideBusCustomModel to Dagger's Factory interface. Each get() pulls a
 * BusCustomModel from the injected Provider, passes it through the module, and rejects a null
 * result before returning it as the contract Model.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BusCustomModel;

import javax.inject.Provider;

public final class BusCustomModule_ProvideBusCustomModelFactory implements Factory<BusCustomContract.Model> {
  private final BusCustomModule module;

  private final Provider<BusCustomModel> modelProvider;

  public BusCustomModule_ProvideBusCustomModelFactory(BusCustomModule module, Provider<BusCustomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusCustomContract.Model get() {
    // The provider is asked on every call, so whether callers share one model depends on how
    // modelProvider is scoped, not on this class.
    return proxyProvideBusCustomModel(module, modelProvider.get());
  }

  public static BusCustomModule_ProvideBusCustomModelFactory create(BusCustomModule module, Provider<BusCustomModel> modelProvider) {
    return new BusCustomModule_ProvideBusCustomModelFactory(module, modelProvider);
  }

  public static BusCustomContract.Model proxyProvideBusCustomModel(BusCustomModule instance, BusCustomModel model) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    // Otherwise the model comes back unchanged, because provideBusCustomModel returns its
    // argument.
    return Preconditions.checkNotNull(instance.provideBusCustomModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
