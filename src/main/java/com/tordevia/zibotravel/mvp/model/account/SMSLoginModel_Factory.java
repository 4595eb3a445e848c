/*
 * Supplies SMSLoginModel instances by constructing each with a repository manager from its
 * provider, then filling the Gson and Application fields through the static setters of
 * SMSLoginModel_MembersInjector. create wraps three providers into a factory, and newSMSLoginModel
 * builds an instance with no field injection.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SMSLoginModel_Factory implements Factory<SMSLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model on every call; the constructor runs before the fields are set, so mGson is
   * still null while the constructor runs.
   */
  @Override
  public SMSLoginModel get() {
    SMSLoginModel instance = new SMSLoginModel(repositoryManagerProvider.get());
    SMSLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so the caller must inject them before issuing any signed
   * request.
   */
  public static SMSLoginModel newSMSLoginModel(IRepositoryManager repositoryManager) {
    return new SMSLoginModel(repositoryManager);
  }
}
