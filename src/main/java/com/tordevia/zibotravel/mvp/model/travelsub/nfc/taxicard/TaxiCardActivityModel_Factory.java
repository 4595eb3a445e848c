/*
 * Supplies TaxiCardActivityModel instances. get() builds a model through the constructor with the
 * repository manager, then sets its Gson and Application fields through the members injector's
 * static setters. Each call to get() fetches from every provider again and returns a new model.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TaxiCardActivityModel_Factory implements Factory<TaxiCardActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiCardActivityModel get() {
    // Construction has to come first because the field setters need an existing instance. Gson is
    // set before Application, but neither setter reads the other's field.
    TaxiCardActivityModel instance = newTaxiCardActivityModel(repositoryManagerProvider.get());
    TaxiCardActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiCardActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiCardActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiCardActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model made here has null mGson and mApplication until
   * something injects them.
   */
  public static TaxiCardActivityModel newTaxiCardActivityModel(IRepositoryManager repositoryManager) {
    return new TaxiCardActivityModel(repositoryManager);
  }
}
