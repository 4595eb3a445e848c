/*
 * Sets the recharge-amount screen's presenter. Each injectMembers call takes one NFCPresenter from
 * the provider and passes it to the BaseNFCActivity injector's injectMPresenter, so the field is
 * filled through the NFC base activity and not here.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class BusCardRechargeChooseAmountActivity_MembersInjector implements MembersInjector<BusCardRechargeChooseAmountActivity> {
  /**
   * Source of the presenter; get() is called once per injection.
   */
  private final Provider<NFCPresenter> mPresenterProvider;

  public BusCardRechargeChooseAmountActivity_MembersInjector(
      Provider<NFCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusCardRechargeChooseAmountActivity> create(
      Provider<NFCPresenter> mPresenterProvider) {
    return new BusCardRechargeChooseAmountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusCardRechargeChooseAmountActivity instance) {
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
