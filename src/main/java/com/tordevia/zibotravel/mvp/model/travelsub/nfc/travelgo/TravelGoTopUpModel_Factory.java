/*
 * Creates TravelGoTopUpModel instances for dependency injection. get constructs the model with the
 * repository manager, then sets mGson and mApplication through the members injector's static
 * setters. Every call returns a new model and calls get once on each of the three providers.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TravelGoTopUpModel_Factory implements Factory<TravelGoTopUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoTopUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TravelGoTopUpModel get() {
    // The constructor receives only the repository manager; the other two fields are written
    // afterwards and are null while it runs.
    TravelGoTopUpModel instance = new TravelGoTopUpModel(repositoryManagerProvider.get());
    TravelGoTopUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TravelGoTopUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TravelGoTopUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TravelGoTopUpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson stays null and the request methods would pass
   * null to SignHelper.
   */
  public static TravelGoTopUpModel newTravelGoTopUpModel(IRepositoryManager repositoryManager) {
    return new TravelGoTopUpModel(repositoryManager);
  }
}
