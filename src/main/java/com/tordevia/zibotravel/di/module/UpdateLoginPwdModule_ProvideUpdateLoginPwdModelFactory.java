/*
 * Supplies UpdateLoginPwdContract.Model for Dagger. On each get call it asks modelProvider for an
 * UpdateLoginPwdModel and passes it through the module's provideUpdateLoginPwdModel, which returns
 * the same object. A null result is rejected with a NullPointerException through
 * Preconditions.checkNotNull. Nothing is cached here, so each get call reaches the provider again.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.account.UpdateLoginPwdModel;

import javax.inject.Provider;

public final class UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory implements Factory<UpdateLoginPwdContract.Model> {
  private final UpdateLoginPwdModule module;

  /**
   * Whether repeated get calls share one model depends on this provider, not on the factory.
   */
  private final Provider<UpdateLoginPwdModel> modelProvider;

  public UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory(UpdateLoginPwdModule module,
      Provider<UpdateLoginPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateLoginPwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUpdateLoginPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory create(
      UpdateLoginPwdModule module, Provider<UpdateLoginPwdModel> modelProvider) {
    return new UpdateLoginPwdModule_ProvideUpdateLoginPwdModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes an already built model instead of a provider, with the same null check.
   */
  public static UpdateLoginPwdContract.Model proxyProvideUpdateLoginPwdModel(
      UpdateLoginPwdModule instance, UpdateLoginPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpdateLoginPwdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
