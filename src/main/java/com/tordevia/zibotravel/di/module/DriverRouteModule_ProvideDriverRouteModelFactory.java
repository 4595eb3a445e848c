/*
 * Creates DriverRouteContract.Model by getting a DriverRouteModel from the injected provider and
 * passing it through DriverRouteModule.provideDriverRouteModel. The factory holds no cached
 * result, so each get() goes back to the provider, which alone decides whether instances are
 * shared.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;
import com.tordevia.zibotravel.mvp.model.account.DriverRouteModel;

import javax.inject.Provider;

public final class DriverRouteModule_ProvideDriverRouteModelFactory implements Factory<DriverRouteContract.Model> {
  private final DriverRouteModule module;

  private final Provider<DriverRouteModel> modelProvider;

  public DriverRouteModule_ProvideDriverRouteModelFactory(DriverRouteModule module,
      Provider<DriverRouteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DriverRouteContract.Model get() {
    // The provider is queried before the module method runs; if the module returns null,
    // checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideDriverRouteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverRouteModule_ProvideDriverRouteModelFactory create(DriverRouteModule module,
      Provider<DriverRouteModel> modelProvider) {
    return new DriverRouteModule_ProvideDriverRouteModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link DriverRouteModule#provideDriverRouteModel(DriverRouteModel)}.
   */
  public static DriverRouteContract.Model proxyProvideDriverRouteModel(DriverRouteModule instance,
      DriverRouteModel model) {
    // Static equivalent of get() that takes the model directly; it applies the same module call
    // and the same null check.
    return Preconditions.checkNotNull(instance.provideDriverRouteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
