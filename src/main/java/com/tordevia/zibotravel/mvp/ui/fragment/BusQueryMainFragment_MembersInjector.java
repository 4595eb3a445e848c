/*
 * Supplies a bus query main fragment with its presenter. An injector is built directly or through
 * create around a presenter provider, and injectMembers then hands one presenter to the base
 * fragment injector.
 */
package com.tordevia.zibotravel.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.BusQueryMainPresenter;

import javax.inject.Provider;

public final class BusQueryMainFragment_MembersInjector implements MembersInjector<BusQueryMainFragment> {
  private final Provider<BusQueryMainPresenter> mPresenterProvider;

  public BusQueryMainFragment_MembersInjector(Provider<BusQueryMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusQueryMainFragment> create(
      Provider<BusQueryMainPresenter> mPresenterProvider) {
    return new BusQueryMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusQueryMainFragment instance) {
    // The provider is asked once per injectMembers call, and the base injector stores what it
    // returns as the fragment's presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
