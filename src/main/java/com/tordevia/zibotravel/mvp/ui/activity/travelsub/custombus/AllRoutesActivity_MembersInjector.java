/*
 * Gives an AllRoutesActivity its RouteListPresenter. It takes one from the supplied provider on
 * each injectMembers call and stores it through the base activity's injector, filling the field
 * that the activity's null checks guard.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllRoutesActivity_MembersInjector implements MembersInjector<AllRoutesActivity> {
  private final Provider<RouteListPresenter> mPresenterProvider;

  public AllRoutesActivity_MembersInjector(Provider<RouteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AllRoutesActivity> create(
      Provider<RouteListPresenter> mPresenterProvider) {
    return new AllRoutesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllRoutesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
