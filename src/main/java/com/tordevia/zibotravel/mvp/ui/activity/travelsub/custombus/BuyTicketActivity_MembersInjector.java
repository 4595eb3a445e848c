/*
 * Gives a BuyTicketActivity its BuyTicketPresenter. It takes one from the supplied provider on
 * each injectMembers call and stores it as the activity's presenter through the base activity's
 * injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BuyTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyTicketActivity_MembersInjector implements MembersInjector<BuyTicketActivity> {
  private final Provider<BuyTicketPresenter> mPresenterProvider;

  public BuyTicketActivity_MembersInjector(Provider<BuyTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyTicketActivity> create(
      Provider<BuyTicketPresenter> mPresenterProvider) {
    return new BuyTicketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyTicketActivity instance) {
    // Calls get on each injection, so the provider's scope decides whether the same instance comes
    // back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
