/*
 * Builds UpdateLoginPwdModel instances for Dagger. It holds three providers, passes the repository
 * manager to the constructor, and then sets the Gson and Application fields through
 * UpdateLoginPwdModel_MembersInjector. Field injection has to follow construction, because the
 * fields exist only on an instance that has already been built.
 */
package com.tordevia.zibotravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UpdateLoginPwdModel_Factory implements Factory<UpdateLoginPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateLoginPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call constructs a new model and takes a fresh value from every provider, so whether the
   * Gson or Application is shared between models depends on how the providers themselves are
   * scoped.
   */
  @Override
  public UpdateLoginPwdModel get() {
    UpdateLoginPwdModel instance = new UpdateLoginPwdModel(repositoryManagerProvider.get());
    UpdateLoginPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateLoginPwdModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateLoginPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateLoginPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager, so mGson and mApplication stay null until a
   * members injector fills them.
   */
  public static UpdateLoginPwdModel newUpdateLoginPwdModel(IRepositoryManager repositoryManager) {
    return new UpdateLoginPwdModel(repositoryManager);
  }
}
