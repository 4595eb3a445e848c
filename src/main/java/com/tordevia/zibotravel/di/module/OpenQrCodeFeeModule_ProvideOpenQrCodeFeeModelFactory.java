/*
 * Produces the OpenQrCodeFeeContract.Model binding: get pulls an OpenQrCodeFeeModel from the
 * provider, hands it to the module, and returns the module's result after a null check.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;
import com.tordevia.zibotravel.mvp.model.travel.OpenQrCodeFeeModel;

import javax.inject.Provider;

public final class OpenQrCodeFeeModule_ProvideOpenQrCodeFeeModelFactory
    implements Factory<OpenQrCodeFeeContract.Model> {
  private final OpenQrCodeFeeModule module;

  /**
   * Kept as a provider rather than a model so that each get call resolves the model afresh, under
   * whatever scope the provider applies.
   */
  private final Provider<OpenQrCodeFeeModel> modelProvider;

  public OpenQrCodeFeeModule_ProvideOpenQrCodeFeeModelFactory(
      OpenQrCodeFeeModule module, Provider<OpenQrCodeFeeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null result from the module throws a NullPointerException with the message below.
   */
  @Override
  public OpenQrCodeFeeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOpenQrCodeFeeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OpenQrCodeFeeModule_ProvideOpenQrCodeFeeModelFactory create(
      OpenQrCodeFeeModule module, Provider<OpenQrCodeFeeModel> modelProvider) {
    return new OpenQrCodeFeeModule_ProvideOpenQrCodeFeeModelFactory(module, modelProvider);
  }

  /**
   * Does the module call and null check for a model the caller already has, with no provider
   * involved.
   */
  public static OpenQrCodeFeeContract.Model proxyProvideOpenQrCodeFeeModel(
      OpenQrCodeFeeModule instance, OpenQrCodeFeeModel model) {
    return Preconditions.checkNotNull(
        instance.provideOpenQrCodeFeeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
