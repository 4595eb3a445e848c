/*
 * Supplies HomePageContract.Model to a Dagger graph. get() takes a HomePageModel from the stored
 * provider and passes it to HomePageModule.provideHomePageModel, which returns it unchanged as the
 * contract type. create() and the constructor only keep their arguments.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.HomePageContract;
import com.tordevia.zibotravel.mvp.model.HomePageModel;

import javax.inject.Provider;

public final class HomePageModule_ProvideHomePageModelFactory implements Factory<HomePageContract.Model> {
  private final HomePageModule module;

  private final Provider<HomePageModel> modelProvider;

  public HomePageModule_ProvideHomePageModelFactory(HomePageModule module,
      Provider<HomePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePageContract.Model get() {
    // The provider is queried on every call, so this factory holds no model between calls.
    return proxyProvideHomePageModel(module, modelProvider.get());
  }

  public static HomePageModule_ProvideHomePageModelFactory create(HomePageModule module,
      Provider<HomePageModel> modelProvider) {
    return new HomePageModule_ProvideHomePageModelFactory(module, modelProvider);
  }

  public static HomePageContract.Model proxyProvideHomePageModel(HomePageModule instance,
      HomePageModel model) {
    // Because the module returns its argument as is, this throws NullPointerException only when
    // the provider yields null.
    return Preconditions.checkNotNull(instance.provideHomePageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
