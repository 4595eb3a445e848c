/*
 * Supplies EnteroldPwdContract.Model by fetching an EnteroldPwdModel from the provider and passing
 * it to EnteroldPwdModule.provideEnteroldPwdModel. Since nothing is stored, repeated get() calls
 * consult the provider each time, and its scoping decides whether the same model comes back.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;
import com.tordevia.zibotravel.mvp.model.account.EnteroldPwdModel;

import javax.inject.Provider;

public final class EnteroldPwdModule_ProvideEnteroldPwdModelFactory implements Factory<EnteroldPwdContract.Model> {
  private final EnteroldPwdModule module;

  private final Provider<EnteroldPwdModel> modelProvider;

  public EnteroldPwdModule_ProvideEnteroldPwdModelFactory(EnteroldPwdModule module,
      Provider<EnteroldPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnteroldPwdContract.Model get() {
    // Provider call happens first; a null from the module method triggers checkNotNull's
    // NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideEnteroldPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnteroldPwdModule_ProvideEnteroldPwdModelFactory create(EnteroldPwdModule module,
      Provider<EnteroldPwdModel> modelProvider) {
    return new EnteroldPwdModule_ProvideEnteroldPwdModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EnteroldPwdModule#provideEnteroldPwdModel(EnteroldPwdModel)}.
   */
  public static EnteroldPwdContract.Model proxyProvideEnteroldPwdModel(EnteroldPwdModule instance,
      EnteroldPwdModel model) {
    // Runs the same module method and null check for a caller that passes the model in directly.
    return Preconditions.checkNotNull(instance.provideEnteroldPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
