/*
 * Supplies GatewayActivity with its presenter. injectMembers takes a GatewayPresenter from the
 * provider on each call and passes it to BaseActivity's injector, which sets mPresenter; create
 * only wraps the provider in a new injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.GatewayPresenter;

import javax.inject.Provider;

public final class GatewayActivity_MembersInjector implements MembersInjector<GatewayActivity> {
  private final Provider<GatewayPresenter> mPresenterProvider;

  public GatewayActivity_MembersInjector(Provider<GatewayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GatewayActivity> create(Provider<GatewayPresenter> mPresenterProvider) {
    return new GatewayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GatewayActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
