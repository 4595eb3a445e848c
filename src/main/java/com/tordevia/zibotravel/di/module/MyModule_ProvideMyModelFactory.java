/*
 * Supplies MyContract.Model by taking a MyModel from modelProvider whenever get() runs and
 * returning the result of MyModule.provideMyModel. Preconditions.checkNotNull turns a null from
 * the module into a NullPointerException. It does so both here and in the static proxy, which
 * takes a ready MyModel instead of a provider.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;
import com.tordevia.zibotravel.mvp.model.MyModel;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  /**
   * This provider is read lazily, so a failure inside it shows up at get(), not at construction.
   */
  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyModule_ProvideMyModelFactory create(MyModule module, Provider<MyModel> modelProvider) {
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }

  public static MyContract.Model proxyProvideMyModel(MyModule instance, MyModel model) {
    return Preconditions.checkNotNull(instance.provideMyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
