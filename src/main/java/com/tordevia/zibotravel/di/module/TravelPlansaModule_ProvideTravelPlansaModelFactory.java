/*
 * Supplies the TravelPlansaContract.Model binding through Dagger's Factory interface. Each get
 * call asks the TravelPlansaModel provider for an instance and passes it to the module's
 * provideTravelPlansaModel method. A null result from that method is rejected with a
 * NullPointerException that carries the fixed message. Nothing is cached here, so every call
 * reaches both the provider and the module again.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;
import com.tordevia.zibotravel.mvp.model.busquery.TravelPlansaModel;

import javax.inject.Provider;

public final class TravelPlansaModule_ProvideTravelPlansaModelFactory implements Factory<TravelPlansaContract.Model> {
  private final TravelPlansaModule module;

  /**
   * This provider is resolved on every get call, so whether repeated calls share one model object
   * depends on the provider passed in, not on this factory.
   */
  private final Provider<TravelPlansaModel> modelProvider;

  public TravelPlansaModule_ProvideTravelPlansaModelFactory(TravelPlansaModule module,
      Provider<TravelPlansaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TravelPlansaContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTravelPlansaModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TravelPlansaModule_ProvideTravelPlansaModelFactory create(TravelPlansaModule module,
      Provider<TravelPlansaModel> modelProvider) {
    return new TravelPlansaModule_ProvideTravelPlansaModelFactory(module, modelProvider);
  }

  /**
   * Static path that skips the provider: the caller passes an already built model, and the same
   * null check still applies.
   */
  public static TravelPlansaContract.Model proxyProvideTravelPlansaModel(TravelPlansaModule instance,
      TravelPlansaModel model) {
    return Preconditions.checkNotNull(
        instance.provideTravelPlansaModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
