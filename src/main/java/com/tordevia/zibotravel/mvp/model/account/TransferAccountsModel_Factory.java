/*
 * Produces TransferAccountsModel instances. get() constructs each one with a repository manager
 * from its provider, then sets its Gson and Application through
 * TransferAccountsModel_MembersInjector's static setters. create stores the three providers in a
 * new factory, and newTransferAccountsModel returns a model with neither field set.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TransferAccountsModel_Factory implements Factory<TransferAccountsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferAccountsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a distinct model on every call after asking each of the three providers for one value;
   * the constructor runs before either field is assigned.
   */
  @Override
  public TransferAccountsModel get() {
    TransferAccountsModel instance = new TransferAccountsModel(repositoryManagerProvider.get());
    TransferAccountsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferAccountsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferAccountsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferAccountsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication, so cancellationAccount would pass a null
   * Gson to SignHelper until a caller injects it.
   */
  public static TransferAccountsModel newTransferAccountsModel(IRepositoryManager repositoryManager) {
    return new TransferAccountsModel(repositoryManager);
  }
}
