/*
 * Creates NFCModel instances for Dagger. get constructs the model with a repository manager and
 * then fills only the NetCarAModel fields through NetCarAModel_MembersInjector, since NFCModel
 * declares no injected fields of its own. Every NFCModel request is signed with that inherited
 * mGson. newNFCModel only constructs the model, so this class assigns no Gson to its result.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NFCModel_Factory implements Factory<NFCModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NFCModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NFCModel get() {
    NFCModel instance = new NFCModel(repositoryManagerProvider.get());
    // These two setters are the only injection NFCModel needs; there is no NFCModel-level pair as
    // there is for HCEModel.
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NFCModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NFCModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NFCModel#NFCModel(i)}. */
  public static NFCModel newNFCModel(IRepositoryManager repositoryManager) {
    return new NFCModel(repositoryManager);
  }
}
