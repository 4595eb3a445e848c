package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard;

import a.b;

import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardActivityPresenter;

import javax.a.a_2;

@SuppressWarnings("ALL")
public final class TaxiCardActivity_MembersInjector implements b<TaxiCardActivity> {
  private final a_2<TaxiCardActivityPresenter> mPresenterProvider;

  public TaxiCardActivity_MembersInjector(a_2<TaxiCardActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b<TaxiCardActivity> create(
      a_2<TaxiCardActivityPresenter> mPresenterProvider) {
    return new TaxiCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiCardActivity instance) {
    com.jess.arms.base.b.a(instance, mPresenterProvider.get());
  }
}
