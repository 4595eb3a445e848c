/*
 * Returns the MainContract.View held by a MainModule through provideMainView, throwing a
 * NullPointerException when it is null. create() builds a factory around one module, and the
 * static proxy runs the same checked call without a factory.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.MainContract;

public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainContract.View proxyProvideMainView(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
