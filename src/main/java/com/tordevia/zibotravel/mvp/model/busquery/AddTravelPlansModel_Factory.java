/*
 * Dagger Factory that builds a new AddTravelPlansModel on each get(). It first constructs the
 * model with the repository manager, then sets mGson and mApplication through the injector's
 * static setters. The static create() wires the factory from three providers. The static
 * newAddTravelPlansModel() runs only the constructor.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AddTravelPlansModel_Factory implements Factory<AddTravelPlansModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTravelPlansModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTravelPlansModel get() {
    // Field injection runs only after construction, so the constructor cannot rely on mGson or
    // mApplication; every provider is queried again on each get().
    AddTravelPlansModel instance = newAddTravelPlansModel(repositoryManagerProvider.get());
    AddTravelPlansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTravelPlansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTravelPlansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTravelPlansModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here keeps mGson null until injectMGson is called on
   * it.
   */
  public static AddTravelPlansModel newAddTravelPlansModel(IRepositoryManager repositoryManager) {
    return new AddTravelPlansModel(repositoryManager);
  }
}
