/*
 * Sets the presenter field of a TicketInfoActivity by passing one provider result per injection to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.TicketCodePresenter;

import javax.inject.Provider;

public final class TicketInfoActivity_MembersInjector implements MembersInjector<TicketInfoActivity> {
  private final Provider<TicketCodePresenter> mPresenterProvider;

  public TicketInfoActivity_MembersInjector(Provider<TicketCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TicketInfoActivity> create(
      Provider<TicketCodePresenter> mPresenterProvider) {
    return new TicketInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketInfoActivity instance) {
    // get() runs on every injectMembers call, so whether activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
