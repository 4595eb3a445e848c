/*
 * Creates AddTravelPlansContract.Model values: get() obtains an AddTravelPlansModel from its
 * provider, routes it through AddTravelPlansModule.provideAddTravelPlansModel, and null-checks the
 * result before returning it.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.zibotravel.mvp.model.busquery.AddTravelPlansModel;

import javax.inject.Provider;

public final class AddTravelPlansModule_ProvideAddTravelPlansModelFactory
    implements Factory<AddTravelPlansContract.Model> {
  private final AddTravelPlansModule module;

  /**
   * Asked on each get(); the factory itself caches nothing.
   */
  private final Provider<AddTravelPlansModel> modelProvider;

  public AddTravelPlansModule_ProvideAddTravelPlansModelFactory(
      AddTravelPlansModule module, Provider<AddTravelPlansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddTravelPlansContract.Model get() {
    // One provider lookup per call, followed by the same checked path that the static proxy method
    // exposes.
    return proxyProvideAddTravelPlansModel(module, modelProvider.get());
  }

  public static AddTravelPlansModule_ProvideAddTravelPlansModelFactory create(
      AddTravelPlansModule module, Provider<AddTravelPlansModel> modelProvider) {
    return new AddTravelPlansModule_ProvideAddTravelPlansModelFactory(module, modelProvider);
  }

  public static AddTravelPlansContract.Model proxyProvideAddTravelPlansModel(
      AddTravelPlansModule instance, AddTravelPlansModel model) {
    // If the module returns null, this throws NullPointerException with the message below, so the
    // return value is never null.
    return Preconditions.checkNotNull(
        instance.provideAddTravelPlansModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
