/*
 * Supplies AboutUsContract.Model on demand. Each get() asks the AboutUsModel provider for an
 * instance, passes it through AboutUsModule.provideAboutUsModel, and rejects a null result.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.zibotravel.mvp.model.AboutUsModel;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  /**
   * Queried on every get() and never cached here, so any sharing of one model comes from the
   * provider itself.
   */
  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // Calls the provider once per get(), and the result goes through the same checked path as the
    // static method.
    return proxyProvideAboutUsModel(module, modelProvider.get());
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  public static AboutUsContract.Model proxyProvideAboutUsModel(
      AboutUsModule instance, AboutUsModel model) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null Model.
    return Preconditions.checkNotNull(
        instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
