/*
 * Fills the fragment's presenter field from a Provider. create wraps the provider, and
 * injectMembers takes one presenter from it and hands it to BaseFragment_MembersInjector, which
 * assigns mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.MyTicketListPresenter;

import javax.inject.Provider;

public final class MyTicketFragment_MembersInjector implements MembersInjector<MyTicketFragment> {
  private final Provider<MyTicketListPresenter> mPresenterProvider;

  public MyTicketFragment_MembersInjector(Provider<MyTicketListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTicketFragment> create(
      Provider<MyTicketListPresenter> mPresenterProvider) {
    return new MyTicketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTicketFragment instance) {
    // The provider is asked on every injection, so whether presenters are shared depends on its
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
