/*
 * Supplies TaxiCardActivity with its presenter: injectMembers takes a presenter from the provider
 * and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TaxiCardActivity_MembersInjector implements MembersInjector<TaxiCardActivity> {
  private final Provider<TaxiCardActivityPresenter> mPresenterProvider;

  public TaxiCardActivity_MembersInjector(Provider<TaxiCardActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiCardActivity> create(
      Provider<TaxiCardActivityPresenter> mPresenterProvider) {
    return new TaxiCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiCardActivity instance) {
    // get() is called on each injection, so whether activities share one presenter depends on the
    // provider's scoping.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
