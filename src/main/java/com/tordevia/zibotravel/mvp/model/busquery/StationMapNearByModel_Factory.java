/*
 * Dagger Factory producing a new StationMapNearByModel each time get() is called. The model is
 * constructed with the repository manager from its provider. mGson and mApplication are then
 * assigned through the injector's static setters. The static create() wires the factory from its
 * three providers. newStationMapNearByModel() performs only construction.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StationMapNearByModel_Factory implements Factory<StationMapNearByModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StationMapNearByModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StationMapNearByModel get() {
    // Injection follows construction, so the constructor cannot use the injected fields; all three
    // providers are read again on every get().
    StationMapNearByModel instance = newStationMapNearByModel(repositoryManagerProvider.get());
    StationMapNearByModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StationMapNearByModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StationMapNearByModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StationMapNearByModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; mGson stays null until injectMGson is called on the result.
   */
  public static StationMapNearByModel newStationMapNearByModel(IRepositoryManager repositoryManager) {
    return new StationMapNearByModel(repositoryManager);
  }
}
