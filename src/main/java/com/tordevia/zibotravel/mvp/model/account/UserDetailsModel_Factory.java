/*
 * Creates UserDetailsModel for Dagger in two steps: it constructs the model with the repository
 * manager, then sets mGson and mApplication through UserDetailsModel_MembersInjector's static
 * setters. Both steps are needed because updateUserInfo reads the cached user through mApplication
 * and both model calls sign with mGson.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UserDetailsModel_Factory implements Factory<UserDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model on every call, each with values taken fresh from the three providers.
   */
  @Override
  public UserDetailsModel get() {
    UserDetailsModel instance = new UserDetailsModel(repositoryManagerProvider.get());
    UserDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so a caller using this must inject them before calling the
   * model.
   */
  public static UserDetailsModel newUserDetailsModel(IRepositoryManager repositoryManager) {
    return new UserDetailsModel(repositoryManager);
  }
}
