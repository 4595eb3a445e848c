/*
 * Returns the forgot-password View stored in a ForgetPwdModule, failing with NullPointerException
 * if that view is null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;

public final class ForgetPwdModule_ProvideForgetPwdViewFactory implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideForgetPwdViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdContract.View get() {
    // Reads the view set by the ForgetPwdModule constructor; null there causes this
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModule_ProvideForgetPwdViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdViewFactory(module);
  }

  /**
   * Proxies {@link ForgetPwdModule#provideForgetPwdView()}.
   */
  public static ForgetPwdContract.View proxyProvideForgetPwdView(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
