/*
 * Supplies the activity's presenter: the Provider given to the constructor or create is asked for
 * a presenter in injectMembers, which stores it through the base activity's injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard.TaxiCardTopUpPresenter;

import javax.inject.Provider;

public final class TaxiCardTopUpActivity_MembersInjector implements MembersInjector<TaxiCardTopUpActivity> {
  private final Provider<TaxiCardTopUpPresenter> mPresenterProvider;

  public TaxiCardTopUpActivity_MembersInjector(Provider<TaxiCardTopUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaxiCardTopUpActivity> create(
      Provider<TaxiCardTopUpPresenter> mPresenterProvider) {
    return new TaxiCardTopUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaxiCardTopUpActivity instance) {
    // Each call takes a presenter from the provider; whether it is a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
