/*
 * Builds ForgetPwdContract.Model by taking a ForgetPwdModel from the provider and passing it
 * through ForgetPwdModule.provideForgetPwdModel. No result is kept between calls, so each get()
 * asks the provider again and follows its instance rules.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;
import com.tordevia.zibotravel.mvp.model.account.ForgetPwdModel;

import javax.inject.Provider;

public final class ForgetPwdModule_ProvideForgetPwdModelFactory implements Factory<ForgetPwdContract.Model> {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideForgetPwdModelFactory(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdContract.Model get() {
    // Order is provider, then module; a null returned by the module makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideForgetPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModule_ProvideForgetPwdModelFactory create(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideForgetPwdModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ForgetPwdModule#provideForgetPwdModel(ForgetPwdModel)}.
   */
  public static ForgetPwdContract.Model proxyProvideForgetPwdModel(ForgetPwdModule instance,
      ForgetPwdModel model) {
    // Static form of get() for a caller holding a model already; the same module call and null
    // check apply.
    return Preconditions.checkNotNull(instance.provideForgetPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
