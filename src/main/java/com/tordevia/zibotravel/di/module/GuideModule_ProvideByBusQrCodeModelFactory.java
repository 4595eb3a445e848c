/*
 * Supplies GuideContract.Model to a Dagger graph by passing a GuideModel from the held provider
 * through GuideModule.provideByBusQrCodeModel. The constructor and create() only store their
 * arguments, so nothing is built until get() runs.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.GuideContract;
import com.tordevia.zibotravel.mvp.model.travel.GuideModel;

import javax.inject.Provider;

public final class GuideModule_ProvideByBusQrCodeModelFactory implements Factory<GuideContract.Model> {
  private final GuideModule module;

  private final Provider<GuideModel> modelProvider;

  public GuideModule_ProvideByBusQrCodeModelFactory(GuideModule module,
      Provider<GuideModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideContract.Model get() {
    // The provider is asked for a model on every call rather than once at construction, so this
    // factory holds no model of its own.
    return proxyProvideByBusQrCodeModel(module, modelProvider.get());
  }

  public static GuideModule_ProvideByBusQrCodeModelFactory create(GuideModule module,
      Provider<GuideModel> modelProvider) {
    return new GuideModule_ProvideByBusQrCodeModelFactory(module, modelProvider);
  }

  public static GuideContract.Model proxyProvideByBusQrCodeModel(GuideModule instance,
      GuideModel model) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of returning it.
    return Preconditions.checkNotNull(instance.provideByBusQrCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
