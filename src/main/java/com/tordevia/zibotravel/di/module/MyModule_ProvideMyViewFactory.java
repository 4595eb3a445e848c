/*
 * Hands out the MyContract.View a MyModule holds, calling provideMyView on each get(), and throws
 * a NullPointerException if that view is null. The static proxy does the same for a caller that
 * has the module in hand.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    return Preconditions.checkNotNull(module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyModule_ProvideMyViewFactory create(MyModule module) {
    return new MyModule_ProvideMyViewFactory(module);
  }

  public static MyContract.View proxyProvideMyView(MyModule instance) {
    return Preconditions.checkNotNull(instance.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
