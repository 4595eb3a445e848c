/*
 * Creates WelComeModel instances. It passes the repository manager to the constructor and then
 * fills the Gson and Application fields through the static setters of
 * WelComeModel_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WelComeModel_Factory implements Factory<WelComeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelComeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override 
  public WelComeModel get() {
    // Each get() makes a new model and calls every provider once, so both fields are set before
    // the instance is handed out.
    WelComeModel instance = newWelComeModel(repositoryManagerProvider.get());
    WelComeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WelComeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WelComeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WelComeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; the Gson and Application fields on the returned model remain null.
   */
  public static WelComeModel newWelComeModel(IRepositoryManager repositoryManager) {
    return new WelComeModel(repositoryManager);
  }
}
