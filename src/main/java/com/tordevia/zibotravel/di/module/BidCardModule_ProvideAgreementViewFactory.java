/*
 * Supplies the AgreementView held by a BidCardModule through the Factory interface, and checks for
 * null on every get().
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvideAgreementViewFactory
    implements Factory<CardBidContract.AgreementView> {
  private final BidCardModule module;

  public BidCardModule_ProvideAgreementViewFactory(BidCardModule module) {
    this.module = module;
  }

  @Override
  public CardBidContract.AgreementView get() {
    return proxyProvideAgreementView(module);
  }

  public static BidCardModule_ProvideAgreementViewFactory create(BidCardModule module) {
    return new BidCardModule_ProvideAgreementViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module was built with the RecordListView constructor,
   * because agreementView is then never assigned.
   */
  public static CardBidContract.AgreementView proxyProvideAgreementView(BidCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
