/*
 * Sets BusNoCardRechargeActivity's presenter: each injectMembers call takes one
 * BusNoCardRechargePresenter from the provider and sets it through the BaseActivity injector's
 * injectMPresenter, filling the mPresenter that the click handler calls.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.BusNoCardRechargePresenter;

import javax.inject.Provider;

public final class BusNoCardRechargeActivity_MembersInjector implements MembersInjector<BusNoCardRechargeActivity> {
  /**
   * Supplies the presenter; called once per injection.
   */
  private final Provider<BusNoCardRechargePresenter> mPresenterProvider;

  public BusNoCardRechargeActivity_MembersInjector(
      Provider<BusNoCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusNoCardRechargeActivity> create(
      Provider<BusNoCardRechargePresenter> mPresenterProvider) {
    return new BusNoCardRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusNoCardRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
