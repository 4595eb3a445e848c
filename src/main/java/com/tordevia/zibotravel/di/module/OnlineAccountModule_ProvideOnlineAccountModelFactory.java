/*
 * Turns an OnlineAccountModel from the provider into the OnlineAccountContract.Model binding by
 * routing it through the module's pass-through method, then insisting the result is non-null.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;
import com.tordevia.zibotravel.mvp.model.account.OnlineAccountModel;

import javax.inject.Provider;

public final class OnlineAccountModule_ProvideOnlineAccountModelFactory
    implements Factory<OnlineAccountContract.Model> {
  private final OnlineAccountModule module;

  /**
   * Queried once per get call and never in the constructor, so building the factory does not
   * create a model.
   */
  private final Provider<OnlineAccountModel> modelProvider;

  public OnlineAccountModule_ProvideOnlineAccountModelFactory(
      OnlineAccountModule module, Provider<OnlineAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * If provideOnlineAccountModel returns null, checkNotNull throws a NullPointerException carrying
   * the message below instead of passing null on.
   */
  @Override
  public OnlineAccountContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOnlineAccountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineAccountModule_ProvideOnlineAccountModelFactory create(
      OnlineAccountModule module, Provider<OnlineAccountModel> modelProvider) {
    return new OnlineAccountModule_ProvideOnlineAccountModelFactory(module, modelProvider);
  }

  /**
   * Lets callers that already hold a model apply the module and the null check without a provider.
   */
  public static OnlineAccountContract.Model proxyProvideOnlineAccountModel(
      OnlineAccountModule instance, OnlineAccountModel model) {
    return Preconditions.checkNotNull(
        instance.provideOnlineAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
