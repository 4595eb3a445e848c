/*
 * Supplies UserDetailsContract.Model for Dagger. On each get call it takes a UserDetailsModel from
 * modelProvider and passes it through the module's provideUserDetailsModel, which returns it
 * unchanged. A null result is rejected with a NullPointerException through
 * Preconditions.checkNotNull. Nothing is cached, so each call reaches the provider again.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;
import com.tordevia.zibotravel.mvp.model.account.UserDetailsModel;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideUserDetailsModelFactory implements Factory<UserDetailsContract.Model> {
  private final UserDetailsModule module;

  /**
   * Whether repeated get calls yield one shared model depends on this provider, not on the
   * factory.
   */
  private final Provider<UserDetailsModel> modelProvider;

  public UserDetailsModule_ProvideUserDetailsModelFactory(UserDetailsModule module,
      Provider<UserDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDetailsModule_ProvideUserDetailsModelFactory create(UserDetailsModule module,
      Provider<UserDetailsModel> modelProvider) {
    return new UserDetailsModule_ProvideUserDetailsModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes an already built model instead of a provider, with the same null check.
   */
  public static UserDetailsContract.Model proxyProvideUserDetailsModel(UserDetailsModule instance,
      UserDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
