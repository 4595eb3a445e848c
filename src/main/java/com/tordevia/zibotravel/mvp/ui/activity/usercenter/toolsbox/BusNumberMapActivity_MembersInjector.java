/*
 * Supplies BusNumberMapActivity's presenter: create wraps a Provider of
 * RefreshBusLineInfoPresenter, and injectMembers takes a presenter from it and stores it in the
 * BaseActivity presenter field through BaseActivity_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;

import javax.inject.Provider;

public final class BusNumberMapActivity_MembersInjector implements MembersInjector<BusNumberMapActivity> {
  private final Provider<RefreshBusLineInfoPresenter> mPresenterProvider;

  public BusNumberMapActivity_MembersInjector(Provider<RefreshBusLineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusNumberMapActivity> create(Provider<RefreshBusLineInfoPresenter> mPresenterProvider) {
    return new BusNumberMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusNumberMapActivity instance) {
    // The provider is asked on every call, so whether instances are shared depends on the
    // provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
