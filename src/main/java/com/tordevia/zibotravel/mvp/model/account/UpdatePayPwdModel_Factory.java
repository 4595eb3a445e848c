/*
 * Supplies UpdatePayPwdModel objects. get() hands the repository manager to the constructor, then
 * fills mGson and mApplication through the static setters on UpdatePayPwdModel_MembersInjector,
 * reading each of the three providers once.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UpdatePayPwdModel_Factory implements Factory<UpdatePayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached here: every call returns a distinct model, so callers share one only if
   * something above this factory keeps it.
   */
  @Override
  public UpdatePayPwdModel get() {
    UpdatePayPwdModel instance = new UpdatePayPwdModel(repositoryManagerProvider.get());
    UpdatePayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdatePayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdatePayPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePayPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication, and checkPayPwd
   * would sign with a null Gson until they are set.
   */
  public static UpdatePayPwdModel newUpdatePayPwdModel(IRepositoryManager repositoryManager) {
    return new UpdatePayPwdModel(repositoryManager);
  }
}
