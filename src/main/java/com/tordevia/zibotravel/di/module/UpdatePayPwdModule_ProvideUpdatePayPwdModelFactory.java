/*
 * Supplies UpdatePayPwdContract.Model for Dagger. It takes an UpdatePayPwdModel from modelProvider
 * and passes it through the module's provideUpdatePayPwdModel, which returns the same object. Each
 * get call asks the provider again, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;
import com.tordevia.zibotravel.mvp.model.account.UpdatePayPwdModel;

import javax.inject.Provider;

public final class UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory implements Factory<UpdatePayPwdContract.Model> {
  private final UpdatePayPwdModule module;

  /**
   * Whether repeated get calls share one model depends on how this provider behaves, because the
   * factory keeps no instance.
   */
  private final Provider<UpdatePayPwdModel> modelProvider;

  public UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory(UpdatePayPwdModule module,
      Provider<UpdatePayPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdatePayPwdContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUpdatePayPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory create(UpdatePayPwdModule module,
      Provider<UpdatePayPwdModel> modelProvider) {
    return new UpdatePayPwdModule_ProvideUpdatePayPwdModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes an already built model, skipping the provider but keeping the null
   * check.
   */
  public static UpdatePayPwdContract.Model proxyProvideUpdatePayPwdModel(
      UpdatePayPwdModule instance, UpdatePayPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpdatePayPwdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
