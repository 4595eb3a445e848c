/*
 * Dagger Factory for RealNameModel. Each get() builds a new model from the repository manager
 * provider, then injects Gson and Application through RealNameModel_MembersInjector's static
 * methods. create and newRealNameModel are static shortcuts for the factory's and the model's
 * constructors.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RealNameModel_Factory implements Factory<RealNameModel> {
  /**
   * Holding providers rather than values means every get() reads them afresh.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealNameModel get() {
    // The model must exist before injection, because the two fields cannot be passed to its
    // constructor; it is returned only after both are set.
    RealNameModel instance = newRealNameModel(repositoryManagerProvider.get());
    RealNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealNameModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RealNameModel newRealNameModel(IRepositoryManager repositoryManager) {
    return new RealNameModel(repositoryManager);
  }
}
