/*
 * Returns the old-password View held by an EnteroldPwdModule, throwing NullPointerException when
 * the module was built with null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;

public final class EnteroldPwdModule_ProvideEnteroldPwdViewFactory implements Factory<EnteroldPwdContract.View> {
  private final EnteroldPwdModule module;

  public EnteroldPwdModule_ProvideEnteroldPwdViewFactory(EnteroldPwdModule module) {
    this.module = module;
  }

  @Override
  public EnteroldPwdContract.View get() {
    // The result is the view stored by the module's constructor; a null there becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEnteroldPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnteroldPwdModule_ProvideEnteroldPwdViewFactory create(EnteroldPwdModule module) {
    return new EnteroldPwdModule_ProvideEnteroldPwdViewFactory(module);
  }

  /**
   * Proxies {@link EnteroldPwdModule#provideEnteroldPwdView()}.
   */
  public static EnteroldPwdContract.View proxyProvideEnteroldPwdView(EnteroldPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideEnteroldPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
