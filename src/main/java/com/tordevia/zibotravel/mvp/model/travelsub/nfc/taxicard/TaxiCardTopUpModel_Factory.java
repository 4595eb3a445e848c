/*
 * Supplies TaxiCardTopUpModel instances. It runs the constructor with the repository manager, then
 * sets mGson and mApplication through the members injector's static setters. Every get() returns a
 * new model and fetches from each provider again.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TaxiCardTopUpModel_Factory implements Factory<TaxiCardTopUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardTopUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiCardTopUpModel get() {
    // The instance has to exist before the field setters can run, so construction comes first.
    TaxiCardTopUpModel instance = newTaxiCardTopUpModel(repositoryManagerProvider.get());
    TaxiCardTopUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiCardTopUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiCardTopUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiCardTopUpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made only here passes a null Gson to SignHelper until its
   * fields are set.
   */
  public static TaxiCardTopUpModel newTaxiCardTopUpModel(IRepositoryManager repositoryManager) {
    return new TaxiCardTopUpModel(repositoryManager);
  }
}
