/*
 * Dagger Factory for OnlineAccountModel. get() constructs a new model with the repository manager,
 * then injects its Gson and Application through OnlineAccountModel_MembersInjector, reading each
 * provider on every call. create wraps the factory constructor, and newOnlineAccountModel wraps
 * the model constructor.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OnlineAccountModel_Factory implements Factory<OnlineAccountModel> {
  /**
   * The factory holds providers, not their values, so each get() sees what the providers return at
   * that time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnlineAccountModel get() {
    // Construction comes before injection because Gson and Application are fields, not constructor
    // parameters.
    OnlineAccountModel instance = newOnlineAccountModel(repositoryManagerProvider.get());
    OnlineAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OnlineAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OnlineAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OnlineAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OnlineAccountModel newOnlineAccountModel(IRepositoryManager repositoryManager) {
    return new OnlineAccountModel(repositoryManager);
  }
}
