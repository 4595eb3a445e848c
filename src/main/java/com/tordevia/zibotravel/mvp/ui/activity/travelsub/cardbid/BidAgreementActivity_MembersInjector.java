/*
 * Supplies the presenter to a BidAgreementActivity. Each injectMembers call gets a value from the
 * provider and hands it to the base activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.cardbid;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid.BidAgreementPresenter;

import javax.inject.Provider;

public final class BidAgreementActivity_MembersInjector implements MembersInjector<BidAgreementActivity> {
  private final Provider<BidAgreementPresenter> mPresenterProvider;

  public BidAgreementActivity_MembersInjector(Provider<BidAgreementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidAgreementActivity> create(
      Provider<BidAgreementPresenter> mPresenterProvider) {
    return new BidAgreementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidAgreementActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
