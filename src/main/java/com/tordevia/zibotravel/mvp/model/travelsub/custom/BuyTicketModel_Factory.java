/*
 * Supplies BuyTicketModel instances for Dagger. get() builds the model from the provided
 * repository manager, then sets mGson and mApplication through BuyTicketModel_MembersInjector's
 * static setters, leaving the model ready for its signed requests. A new model is made on each
 * get() call, and each provider is asked again.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BuyTicketModel_Factory implements Factory<BuyTicketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public BuyTicketModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static BuyTicketModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyTicketModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Builds only the bare model. Callers using it directly must still inject mGson before any
   * payment or ticket request, because each of those requests passes it to the signer.
   */
  public static BuyTicketModel newBuyTicketModel(IRepositoryManager repositoryManager) {
    return new BuyTicketModel(repositoryManager);
  }
  
  @Override
  public BuyTicketModel get() {
    BuyTicketModel buyTicketModel = newBuyTicketModel(this.repositoryManagerProvider.get());
    BuyTicketModel_MembersInjector.injectMGson(buyTicketModel, this.mGsonProvider.get());
    BuyTicketModel_MembersInjector.injectMApplication(buyTicketModel, this.mApplicationProvider.get());
    return buyTicketModel;
  }
}
