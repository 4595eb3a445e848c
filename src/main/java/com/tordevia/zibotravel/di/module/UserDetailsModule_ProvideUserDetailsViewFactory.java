/*
 * Supplies UserDetailsContract.View by reading the view held by a UserDetailsModule on each get
 * call. It returns the object that module was constructed with. A null view fails
 * Preconditions.checkNotNull with a NullPointerException that carries the fixed message.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.UserDetailsContract;

public final class UserDetailsModule_ProvideUserDetailsViewFactory implements Factory<UserDetailsContract.View> {
  private final UserDetailsModule module;

  public UserDetailsModule_ProvideUserDetailsViewFactory(UserDetailsModule module) {
    this.module = module;
  }

  @Override
  public UserDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDetailsModule_ProvideUserDetailsViewFactory create(UserDetailsModule module) {
    return new UserDetailsModule_ProvideUserDetailsViewFactory(module);
  }

  /**
   * Static form for callers that already hold a module; it applies the same null check without
   * creating a factory object.
   */
  public static UserDetailsContract.View proxyProvideUserDetailsView(UserDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
