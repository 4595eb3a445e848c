/*
 * Creates SttingModel instances. It calls the constructor with the repository manager and then
 * sets the Gson and Application fields through the static setters of SttingModel_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SttingModel_Factory implements Factory<SttingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SttingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override 
  public SttingModel get() {
    // Each call builds a separate model and queries all three providers, so injection always
    // finishes before get() returns and two calls never share an instance.
    SttingModel instance = newSttingModel(repositoryManagerProvider.get());
    SttingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SttingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SttingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SttingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct constructor call without providers; the model comes back with both injected fields
   * still null.
   */
  public static SttingModel newSttingModel(IRepositoryManager repositoryManager) {
    return new SttingModel(repositoryManager);
  }
}
