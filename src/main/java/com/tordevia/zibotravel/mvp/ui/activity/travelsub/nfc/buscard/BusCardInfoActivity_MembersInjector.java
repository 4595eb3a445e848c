/*
 * Supplies this activity's presenter: each injectMembers call takes one NFCPresenter from the
 * provider and passes it to BaseNFCActivity_MembersInjector.injectMPresenter, so injection goes
 * through the base class's presenter field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.zibotravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class BusCardInfoActivity_MembersInjector implements MembersInjector<BusCardInfoActivity> {
  private final Provider<NFCPresenter> mPresenterProvider;

  public BusCardInfoActivity_MembersInjector(Provider<NFCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusCardInfoActivity> create(
      Provider<NFCPresenter> mPresenterProvider) {
    return new BusCardInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusCardInfoActivity instance) {
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
