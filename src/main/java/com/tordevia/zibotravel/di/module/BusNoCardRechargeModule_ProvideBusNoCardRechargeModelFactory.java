/*
 * Wraps BusNoCardRechargeModule.provideBusNoCardRechargeModel in Dagger's Factory interface. get()
 * takes a model from modelProvider, sends it through the module, and null-checks the result. The
 * static create and proxy methods let callers build the factory or run the same steps without
 * holding an instance.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;
import com.tordevia.zibotravel.mvp.model.travel.BusNoCardRechargeModel;

import javax.inject.Provider;

public final class BusNoCardRechargeModule_ProvideBusNoCardRechargeModelFactory implements Factory<BusNoCardRechargeContract.Model> {
  private final BusNoCardRechargeModule module;

  private final Provider<BusNoCardRechargeModel> modelProvider;

  public BusNoCardRechargeModule_ProvideBusNoCardRechargeModelFactory(BusNoCardRechargeModule module,
      Provider<BusNoCardRechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusNoCardRechargeContract.Model get() {
    // modelProvider.get() runs on every call, so the factory caches nothing. Reuse of one model
    // instance can only come from the provider's own scoping.
    return proxyProvideBusNoCardRechargeModel(module, modelProvider.get());
  }

  public static BusNoCardRechargeModule_ProvideBusNoCardRechargeModelFactory create(
      BusNoCardRechargeModule module, Provider<BusNoCardRechargeModel> modelProvider) {
    return new BusNoCardRechargeModule_ProvideBusNoCardRechargeModelFactory(module, modelProvider);
  }

  public static BusNoCardRechargeContract.Model proxyProvideBusNoCardRechargeModel(
      BusNoCardRechargeModule instance, BusNoCardRechargeModel model) {
    // provideBusNoCardRechargeModel returns its argument, so this yields the provider's model
    // unchanged. A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBusNoCardRechargeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
