/*
 * Dagger factory for BidCardModel. create wires three providers. get() builds the model through
 * its constructor with the repository manager, then sets mGson and mApplication through the static
 * methods of BidCardModel_MembersInjector. Each get() returns a new model and calls every provider
 * again.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.bidcard;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BidCardModel_Factory implements Factory<BidCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public BidCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static BidCardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BidCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Static, so callers can build the bare model without a factory instance. The result still has
   * null mGson and mApplication until they are injected.
   */
  public static BidCardModel newBidCardModel(IRepositoryManager repositoryManager) {
    return new BidCardModel(repositoryManager);
  }
  
  @Override
  public BidCardModel get() {
    BidCardModel bidCardModel = newBidCardModel(this.repositoryManagerProvider.get());
    BidCardModel_MembersInjector.injectMGson(bidCardModel, this.mGsonProvider.get());
    BidCardModel_MembersInjector.injectMApplication(bidCardModel, this.mApplicationProvider.get());
    return bidCardModel;
  }
}
