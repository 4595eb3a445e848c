/*
 * Supplies the driver route activity's presenter through dependency injection: the provider handed
 * in at creation is stored, and each injectMembers call takes a presenter from it and assigns it
 * through the base activity's injector. The activity therefore has no presenter until it has been
 * injected.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.userquery.DriverRoutePresenter;

import javax.inject.Provider;

public final class DriverRouteActivity_MembersInjector implements MembersInjector<DriverRouteActivity> {
  private final Provider<DriverRoutePresenter> mPresenterProvider;

  public DriverRouteActivity_MembersInjector(Provider<DriverRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverRouteActivity> create(
      Provider<DriverRoutePresenter> mPresenterProvider) {
    return new DriverRouteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverRouteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
