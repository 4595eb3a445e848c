/*
 * Produces SetLoginPwdModel instances. Each get() call constructs one with a repository manager
 * from its provider, then sets its Gson and Application through SetLoginPwdModel_MembersInjector's
 * static setters. create bundles the three providers into a factory, and newSetLoginPwdModel
 * constructs a model without setting those fields.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SetLoginPwdModel_Factory implements Factory<SetLoginPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetLoginPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks all three providers for a value and returns a distinct instance; the factory
   * itself keeps no reference to the model.
   */
  @Override
  public SetLoginPwdModel get() {
    SetLoginPwdModel instance = new SetLoginPwdModel(repositoryManagerProvider.get());
    SetLoginPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetLoginPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetLoginPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetLoginPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null here, so updatePwd would hand a null Gson to SignHelper until they are
   * injected.
   */
  public static SetLoginPwdModel newSetLoginPwdModel(IRepositoryManager repositoryManager) {
    return new SetLoginPwdModel(repositoryManager);
  }
}
