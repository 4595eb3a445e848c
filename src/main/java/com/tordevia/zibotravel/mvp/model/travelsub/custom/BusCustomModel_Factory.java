/*
 * Creates BusCustomModel objects for the Dagger graph. get() first constructs the model with the
 * repository manager from its provider. It then uses BusCustomModel_MembersInjector to set mGson
 * and mApplication, so the returned model already holds the Gson that its request methods pass to
 * the signer. Each call yields a new model and queries every provider again.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusCustomModel_Factory implements Factory<BusCustomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public BusCustomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static BusCustomModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusCustomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  public static BusCustomModel newBusCustomModel(IRepositoryManager repositoryManager) {
    return new BusCustomModel(repositoryManager);
  }
  
  @Override
  public BusCustomModel get() {
    BusCustomModel busCustomModel = newBusCustomModel(this.repositoryManagerProvider.get());
    BusCustomModel_MembersInjector.injectMGson(busCustomModel, this.mGsonProvider.get());
    BusCustomModel_MembersInjector.injectMApplication(busCustomModel, this.mApplicationProvider.get());
    return busCustomModel;
  }
}
