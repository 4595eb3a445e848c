/*
 * Creates NetCarAModel instances for Dagger. get() first builds the model with the repository
 * manager from its provider. It then fills mGson and mApplication through
 * NetCarAModel_MembersInjector, so each returned instance has both fields taken from fresh
 * provider calls. create wraps three providers into a factory. newNetCarAModel builds a model from
 * the constructor argument alone and leaves both fields for the caller to inject.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NetCarAModel_Factory implements Factory<NetCarAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetCarAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NetCarAModel get() {
    // Construction has to come first because mGson and mApplication are fields, not constructor
    // parameters.
    NetCarAModel instance = new NetCarAModel(repositoryManagerProvider.get());
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NetCarAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NetCarAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NetCarAModel newNetCarAModel(IRepositoryManager repositoryManager) {
    return new NetCarAModel(repositoryManager);
  }
}
