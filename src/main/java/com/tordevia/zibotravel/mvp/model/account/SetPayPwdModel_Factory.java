/*
 * Produces SetPayPwdModel instances. get() constructs each model with a repository manager taken
 * from its provider, then assigns the Gson and Application through
 * SetPayPwdModel_MembersInjector's static setters. create wraps the three providers into a
 * factory, and newSetPayPwdModel builds a bare model whose fields stay unset.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SetPayPwdModel_Factory implements Factory<SetPayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a new model and draws one value from each of the three providers; field
   * injection happens only after the constructor returns.
   */
  @Override
  public SetPayPwdModel get() {
    SetPayPwdModel instance = new SetPayPwdModel(repositoryManagerProvider.get());
    SetPayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetPayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetPayPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetPayPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson is null and updatePayPwd signing would receive a null Gson
   * until a caller injects it.
   */
  public static SetPayPwdModel newSetPayPwdModel(IRepositoryManager repositoryManager) {
    return new SetPayPwdModel(repositoryManager);
  }
}
