/*
 * Creates TravelGoQueryModel instances for dependency injection. get constructs the model with the
 * repository manager, then fills mGson and mApplication through the members injector's static
 * setters. Each get call makes a new instance and takes one value from each provider.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TravelGoQueryModel_Factory implements Factory<TravelGoQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoQueryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TravelGoQueryModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    TravelGoQueryModel instance = new TravelGoQueryModel(repositoryManagerProvider.get());
    TravelGoQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TravelGoQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TravelGoQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TravelGoQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson and mApplication stay null until something
   * sets them.
   */
  public static TravelGoQueryModel newTravelGoQueryModel(IRepositoryManager repositoryManager) {
    return new TravelGoQueryModel(repositoryManager);
  }
}
