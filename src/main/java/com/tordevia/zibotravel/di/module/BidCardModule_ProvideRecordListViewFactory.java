/*
 * Supplies the RecordListView stored in a BidCardModule through the Factory interface, checking it
 * for null on each get().
 */
package com.tordevia.zibotravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;

public final class BidCardModule_ProvideRecordListViewFactory
    implements Factory<CardBidContract.RecordListView> {
  private final BidCardModule module;

  public BidCardModule_ProvideRecordListViewFactory(BidCardModule module) {
    this.module = module;
  }

  @Override
  public CardBidContract.RecordListView get() {
    return proxyProvideRecordListView(module);
  }

  public static BidCardModule_ProvideRecordListViewFactory create(BidCardModule module) {
    return new BidCardModule_ProvideRecordListViewFactory(module);
  }

  /**
   * Fails with NullPointerException if the module came from the AgreementView constructor, since
   * recordListView is then never set.
   */
  public static CardBidContract.RecordListView proxyProvideRecordListView(BidCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecordListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
