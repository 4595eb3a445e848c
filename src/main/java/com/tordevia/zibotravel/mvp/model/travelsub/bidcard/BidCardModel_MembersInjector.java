/*
 * Fills the Gson and Application fields of a BidCardModel after it has been constructed.
 * injectMembers pulls fresh values from both providers and delegates to the static setters. The
 * factory also calls those setters directly with its own provider values.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.bidcard;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BidCardModel_MembersInjector implements MembersInjector<BidCardModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public BidCardModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<BidCardModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BidCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  public static void injectMApplication(BidCardModel model, Application mApplication) {
    model.mApplication = mApplication;
  }
  
  public static void injectMGson(BidCardModel model, Gson mGson) {
    model.mGson = mGson;
  }
  
  /**
   * Gson is set first, then Application. The two writes are independent, so swapping them changes
   * nothing.
   */
  public void injectMembers(BidCardModel model) {
    injectMGson(model, this.mGsonProvider.get());
    injectMApplication(model, this.mApplicationProvider.get());
  }
}
