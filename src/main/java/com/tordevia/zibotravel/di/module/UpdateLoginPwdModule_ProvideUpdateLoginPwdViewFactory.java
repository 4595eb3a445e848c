/*
 * Supplies UpdateLoginPwdContract.View by reading the view stored in an UpdateLoginPwdModule on
 * every get call. The result is always the object that module was built with. A null view fails
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;

public final class UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory implements Factory<UpdateLoginPwdContract.View> {
  private final UpdateLoginPwdModule module;

  public UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory(UpdateLoginPwdModule module) {
    this.module = module;
  }

  @Override
  public UpdateLoginPwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUpdateLoginPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory create(
      UpdateLoginPwdModule module) {
    return new UpdateLoginPwdModule_ProvideUpdateLoginPwdViewFactory(module);
  }

  /**
   * Static form for callers that already hold a module instance; it applies the same null check
   * without creating a factory.
   */
  public static UpdateLoginPwdContract.View proxyProvideUpdateLoginPwdView(
      UpdateLoginPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdateLoginPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
