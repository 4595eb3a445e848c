/*
 * Dagger Factory that returns a new BusQueryModel from each get(). The constructor receives the
 * repository manager, and mGson and mApplication are then set through
 * BusQueryModel_MembersInjector's static setters. The static create() builds the factory from
 * three providers. newBusQueryModel() only runs the constructor.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusQueryModel_Factory implements Factory<BusQueryModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQueryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusQueryModel get() {
    // Construction comes first and field injection second, so nothing in the constructor can use
    // mGson; each get() asks every provider for a value again.
    BusQueryModel instance = newBusQueryModel(repositoryManagerProvider.get());
    BusQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusQueryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusQueryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection; the returned model has a null mGson until injectMGson is applied.
   */
  public static BusQueryModel newBusQueryModel(IRepositoryManager repositoryManager) {
    return new BusQueryModel(repositoryManager);
  }
}
