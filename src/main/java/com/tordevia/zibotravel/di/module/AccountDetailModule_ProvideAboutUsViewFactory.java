/*
 * Wraps AccountDetailModule.provideAboutUsView in a Factory for AccountDetailContract.View, and
 * null-checks the stored view on every request.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;

public final class AccountDetailModule_ProvideAboutUsViewFactory implements Factory<AccountDetailContract.View> {
  private final AccountDetailModule module;

  public AccountDetailModule_ProvideAboutUsViewFactory(AccountDetailModule module) {
    this.module = module;
  }

  @Override
  public AccountDetailContract.View get() {
    return proxyProvideAboutUsView(module);
  }

  public static AccountDetailModule_ProvideAboutUsViewFactory create(AccountDetailModule module) {
    return new AccountDetailModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Static entry point that needs no factory instance. If the module was constructed with a null
   * view, this throws NullPointerException.
   */
  public static AccountDetailContract.View proxyProvideAboutUsView(AccountDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
