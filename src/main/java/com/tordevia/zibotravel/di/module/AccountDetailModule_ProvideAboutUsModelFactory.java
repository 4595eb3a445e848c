/*
 * Produces AccountDetailContract.Model whenever get() is called. It pulls an AccountDetailModel
 * from the injected provider, passes it to AccountDetailModule.provideAboutUsModel, and fails fast
 * if that returns null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.accountquery.AccountDetailContract;
import com.tordevia.zibotravel.mvp.model.account.AccountDetailModel;

import javax.inject.Provider;

public final class AccountDetailModule_ProvideAboutUsModelFactory implements Factory<AccountDetailContract.Model> {
  private final AccountDetailModule module;

  /**
   * Used on each get(); this factory stores no model of its own.
   */
  private final Provider<AccountDetailModel> modelProvider;

  public AccountDetailModule_ProvideAboutUsModelFactory(
      AccountDetailModule module, Provider<AccountDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountDetailContract.Model get() {
    // Each call asks the provider anew. Whether that yields a new model or a shared one depends on
    // how the provider is scoped.
    return proxyProvideAboutUsModel(module, modelProvider.get());
  }

  public static AccountDetailModule_ProvideAboutUsModelFactory create(
      AccountDetailModule module, Provider<AccountDetailModel> modelProvider) {
    return new AccountDetailModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  public static AccountDetailContract.Model proxyProvideAboutUsModel(
      AccountDetailModule instance, AccountDetailModel model) {
    // A null from the module raises NullPointerException with this message, so no null Model
    // reaches a consumer.
    return Preconditions.checkNotNull(
        instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
