/*
 * Produces ByBusQrCodeContract.Model on demand by getting a ByBusQrCodeModel from the provider and
 * running it through ByBusQrCodeModule.provideByBusQrCodeModel. The factory keeps no instance of
 * its own, so repeated get() calls return whatever the provider yields each time.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.zibotravel.mvp.model.travel.ByBusQrCodeModel;

import javax.inject.Provider;

public final class ByBusQrCodeModule_ProvideByBusQrCodeModelFactory implements Factory<ByBusQrCodeContract.Model> {
  private final ByBusQrCodeModule module;

  private final Provider<ByBusQrCodeModel> modelProvider;

  public ByBusQrCodeModule_ProvideByBusQrCodeModelFactory(ByBusQrCodeModule module,
      Provider<ByBusQrCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ByBusQrCodeContract.Model get() {
    // The model comes from the provider before the module sees it; if the module returns null,
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideByBusQrCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ByBusQrCodeModule_ProvideByBusQrCodeModelFactory create(ByBusQrCodeModule module,
      Provider<ByBusQrCodeModel> modelProvider) {
    return new ByBusQrCodeModule_ProvideByBusQrCodeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ByBusQrCodeModule#provideByBusQrCodeModel(ByBusQrCodeModel)}.
   */
  public static ByBusQrCodeContract.Model proxyProvideByBusQrCodeModel(ByBusQrCodeModule instance,
      ByBusQrCodeModel model) {
    // Static route to the same module call and null check, taking the model directly instead of
    // through a provider.
    return Preconditions.checkNotNull(instance.provideByBusQrCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
