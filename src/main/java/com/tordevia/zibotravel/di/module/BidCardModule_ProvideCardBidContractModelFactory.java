/*
 * Creates CardBidContract.Model values. Each get() takes a BidCardModel from the provider, passes
 * it through BidCardModule.provideCardBidContractModel, and rejects a null result. Both view
 * constructors of the module lead to this same model path.
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.zibotravel.mvp.model.travelsub.bidcard.BidCardModel;

import javax.inject.Provider;

public final class BidCardModule_ProvideCardBidContractModelFactory
    implements Factory<CardBidContract.Model> {
  private final BidCardModule module;

  /**
   * Queried on every get(); nothing is cached in this factory.
   */
  private final Provider<BidCardModel> modelProvider;

  public BidCardModule_ProvideCardBidContractModelFactory(
      BidCardModule module, Provider<BidCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardBidContract.Model get() {
    // A fresh provider lookup on each call. Whether instances are shared is decided by the
    // provider's scope.
    return proxyProvideCardBidContractModel(module, modelProvider.get());
  }

  public static BidCardModule_ProvideCardBidContractModelFactory create(
      BidCardModule module, Provider<BidCardModel> modelProvider) {
    return new BidCardModule_ProvideCardBidContractModelFactory(module, modelProvider);
  }

  public static CardBidContract.Model proxyProvideCardBidContractModel(
      BidCardModule instance, BidCardModel model) {
    // A null from the module turns into NullPointerException with this message, so the caller
    // always gets a non-null Model.
    return Preconditions.checkNotNull(
        instance.provideCardBidContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
