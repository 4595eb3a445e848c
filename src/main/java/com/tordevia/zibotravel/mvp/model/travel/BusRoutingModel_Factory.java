/*
 * Supplies BusRoutingModel instances through Dagger's Factory contract. get builds a model from
 * the repository manager provider, then sets Gson and Application using the members injector's
 * static setters. Every call reads the providers afresh and returns a new model.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusRoutingModel_Factory implements Factory<BusRoutingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRoutingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusRoutingModel get() {
    // The constructor receives only the repository manager, and the other two fields are filled in
    // after it returns.
    BusRoutingModel instance = new BusRoutingModel(repositoryManagerProvider.get());
    BusRoutingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusRoutingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusRoutingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusRoutingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application are still unset.
   */
  public static BusRoutingModel newBusRoutingModel(IRepositoryManager repositoryManager) {
    return new BusRoutingModel(repositoryManager);
  }
}
