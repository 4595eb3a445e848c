/*
 * Creates TiedCardModel for Dagger. The constructor takes the repository manager, and the members
 * injector's static setters then add Gson and Application. Every get() produces a new instance
 * from providers resolved at that moment; sharing depends on their scopes.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TiedCardModel_Factory implements Factory<TiedCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiedCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TiedCardModel get() {
    // The model is constructed first because field injection needs an existing instance.
    TiedCardModel instance = newTiedCardModel(repositoryManagerProvider.get());
    TiedCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TiedCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TiedCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new TiedCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only, so the fields stay null until they are injected.
   */
  public static TiedCardModel newTiedCardModel(IRepositoryManager repositoryManager) {
    return new TiedCardModel(repositoryManager);
  }
}
