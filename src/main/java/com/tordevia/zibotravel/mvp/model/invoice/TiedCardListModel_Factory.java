/*
 * Creates TiedCardListModel for Dagger. Construction with the repository manager comes first, then
 * Gson and Application are set through the members injector's static setters. Each get() returns a
 * new instance and resolves all three providers again; how often those objects are shared is
 * decided by the providers' scopes.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TiedCardListModel_Factory implements Factory<TiedCardListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiedCardListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TiedCardListModel get() {
    // The constructor is called before the fields are set, since the setters need an instance.
    TiedCardListModel instance = newTiedCardListModel(repositoryManagerProvider.get());
    TiedCardListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TiedCardListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TiedCardListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the providers; resolution waits until get().
    return new TiedCardListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both signed requests would receive a null Gson
   * until it is injected.
   */
  public static TiedCardListModel newTiedCardListModel(IRepositoryManager repositoryManager) {
    return new TiedCardListModel(repositoryManager);
  }
}
