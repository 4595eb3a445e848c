/*
 * Supplies BusNoCardRechargeModel instances through Dagger's Factory contract. get constructs a
 * model with the repository manager, then assigns Gson and Application through the members
 * injector's static setters. Each get call pulls values from the three providers again and returns
 * a new model.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusNoCardRechargeModel_Factory implements Factory<BusNoCardRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusNoCardRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusNoCardRechargeModel get() {
    // The constructor runs first and the fields are assigned afterwards, so mGson and mApplication
    // are still null during construction.
    BusNoCardRechargeModel instance = new BusNoCardRechargeModel(repositoryManagerProvider.get());
    BusNoCardRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusNoCardRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusNoCardRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusNoCardRechargeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without Gson or Application, so they must be injected before the request
   * methods are used, or those methods sign with a null Gson.
   */
  public static BusNoCardRechargeModel newBusNoCardRechargeModel(IRepositoryManager repositoryManager) {
    return new BusNoCardRechargeModel(repositoryManager);
  }
}
