/*
 * Supplies AdvertisementContract.Model: every get() fetches an AdvertisementModel from the
 * provider, hands it to AdvertisementModule.provideAdvertisementModel, and throws rather than
 * return null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;
import com.tordevia.zibotravel.mvp.model.AdvertisementModel;

import javax.inject.Provider;

public final class AdvertisementModule_ProvideAdvertisementModelFactory
    implements Factory<AdvertisementContract.Model> {
  private final AdvertisementModule module;

  /**
   * Read on every get() rather than once, so this factory stores no model itself.
   */
  private final Provider<AdvertisementModel> modelProvider;

  public AdvertisementModule_ProvideAdvertisementModelFactory(
      AdvertisementModule module, Provider<AdvertisementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdvertisementContract.Model get() {
    // The provider is consulted per call; sharing one model instance depends entirely on the
    // provider's own scope.
    return proxyProvideAdvertisementModel(module, modelProvider.get());
  }

  public static AdvertisementModule_ProvideAdvertisementModelFactory create(
      AdvertisementModule module, Provider<AdvertisementModel> modelProvider) {
    return new AdvertisementModule_ProvideAdvertisementModelFactory(module, modelProvider);
  }

  public static AdvertisementContract.Model proxyProvideAdvertisementModel(
      AdvertisementModule instance, AdvertisementModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // yields null.
    return Preconditions.checkNotNull(
        instance.provideAdvertisementModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
