/*
 * Supplies BusLineDetailMapActivity with its presenter: create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;

import javax.inject.Provider;

public final class BusLineDetailMapActivity_MembersInjector implements MembersInjector<BusLineDetailMapActivity> {
  private final Provider<RefreshBusLineInfoPresenter> mPresenterProvider;

  public BusLineDetailMapActivity_MembersInjector(Provider<RefreshBusLineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusLineDetailMapActivity> create(
      Provider<RefreshBusLineInfoPresenter> mPresenterProvider) {
    return new BusLineDetailMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusLineDetailMapActivity instance) {
    // Provider.get() is called once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
