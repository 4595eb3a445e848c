/*
 * Supplies a CardBidListActivity with its BidRecordListPresenter: the provider given to the
 * constructor or to create is asked for one presenter on each injectMembers call, and the base
 * activity's injector stores it as the activity's presenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardBidListActivity_MembersInjector implements MembersInjector<CardBidListActivity> {
  private final Provider<BidRecordListPresenter> mPresenterProvider;

  public CardBidListActivity_MembersInjector(Provider<BidRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardBidListActivity> create(
      Provider<BidRecordListPresenter> mPresenterProvider) {
    return new CardBidListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardBidListActivity instance) {
    // Calls get on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
