/*
 * Supplies TicketSelectActivity's presenter. Each injectMembers call takes a TicketSelectPresenter
 * from the provider and hands it to the base activity's presenter injector, so mPresenter is set
 * from outside the activity. create does the same job as the constructor.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketSelectPresenter;

import javax.inject.Provider;

public final class TicketSelectActivity_MembersInjector implements MembersInjector<TicketSelectActivity> {
  private final Provider<TicketSelectPresenter> mPresenterProvider;

  public TicketSelectActivity_MembersInjector(Provider<TicketSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TicketSelectActivity> create(
      Provider<TicketSelectPresenter> mPresenterProvider) {
    return new TicketSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
