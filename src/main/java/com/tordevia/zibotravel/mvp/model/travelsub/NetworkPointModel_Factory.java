/*
 * Builds NetworkPointModel instances for Dagger. get() takes the repository manager from its
 * provider and passes it to the constructor. It then fills mGson and mApplication through the
 * static injector methods before returning the model. Every get() call creates a new model and
 * asks each provider again, so whether the Gson and Application are shared depends on how those
 * providers are bound.
 */
package com.tordevia.zibotravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NetworkPointModel_Factory implements Factory<NetworkPointModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public NetworkPointModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static NetworkPointModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NetworkPointModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  public static NetworkPointModel newNetworkPointModel(IRepositoryManager repositoryManager) {
    return new NetworkPointModel(repositoryManager);
  }
  
  @Override
  public NetworkPointModel get() {
    // Construction must come first, because the two field injections need an existing instance to
    // write into.
    NetworkPointModel networkPointModel = newNetworkPointModel(this.repositoryManagerProvider.get());
    NetworkPointModel_MembersInjector.injectMGson(networkPointModel, this.mGsonProvider.get());
    NetworkPointModel_MembersInjector.injectMApplication(networkPointModel, this.mApplicationProvider.get());
    return networkPointModel;
  }
}
