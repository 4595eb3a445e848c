/*
 * Resolves SMSLoginContract.Model by getting an SMSLoginModel from the provider and returning what
 * the module's pass-through method gives back, which must be non-null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;
import com.tordevia.zibotravel.mvp.model.account.SMSLoginModel;

import javax.inject.Provider;

public final class SMSLoginModule_ProvideSMSLoginModelFactory
    implements Factory<SMSLoginContract.Model> {
  private final SMSLoginModule module;

  /**
   * Read only inside get, so creating the factory builds no model.
   */
  private final Provider<SMSLoginModel> modelProvider;

  public SMSLoginModule_ProvideSMSLoginModelFactory(
      SMSLoginModule module, Provider<SMSLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is consulted on every call, so repeated calls may yield different models unless
   * the provider is scoped; a null result throws.
   */
  @Override
  public SMSLoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSMSLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSLoginModule_ProvideSMSLoginModelFactory create(
      SMSLoginModule module, Provider<SMSLoginModel> modelProvider) {
    return new SMSLoginModule_ProvideSMSLoginModelFactory(module, modelProvider);
  }

  /**
   * Static route for callers that already have a model; it applies the same null check as get.
   */
  public static SMSLoginContract.Model proxyProvideSMSLoginModel(
      SMSLoginModule instance, SMSLoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideSMSLoginModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
