/*
 * Supplies UpdatePayPwdContract.View by reading the view held by an UpdatePayPwdModule on each get
 * call. It returns the object that module was constructed with. A null view ends in a
 * NullPointerException with the fixed message.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;

public final class UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory implements Factory<UpdatePayPwdContract.View> {
  private final UpdatePayPwdModule module;

  public UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory(UpdatePayPwdModule module) {
    this.module = module;
  }

  @Override
  public UpdatePayPwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUpdatePayPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory create(
      UpdatePayPwdModule module) {
    return new UpdatePayPwdModule_ProvideUpdatePayPwdViewFactory(module);
  }

  /**
   * Static form for callers that hold a module instance; it applies the same null check and
   * creates no factory object.
   */
  public static UpdatePayPwdContract.View proxyProvideUpdatePayPwdView(UpdatePayPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdatePayPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
