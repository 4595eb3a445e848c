/*
 * Creates StartPageModel instances in two stages. First the constructor receives the repository
 * manager. Then the Gson and Application fields are filled through the static setters of
 * StartPageModel_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StartPageModel_Factory implements Factory<StartPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override 
  public StartPageModel get() {
    // Every get() produces a fresh model and asks all three providers, so the model is returned
    // only after both fields are injected.
    StartPageModel instance = newStartPageModel(repositoryManagerProvider.get());
    StartPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartPageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StartPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor directly; the returned model has null Gson and Application until
   * something injects them.
   */
  public static StartPageModel newStartPageModel(IRepositoryManager repositoryManager) {
    return new StartPageModel(repositoryManager);
  }
}
