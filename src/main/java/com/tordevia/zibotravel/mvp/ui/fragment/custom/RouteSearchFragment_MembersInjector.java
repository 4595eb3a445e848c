/*
 * Dagger members injector for RouteSearchFragment. It sets the inherited mPresenter field from the
 * supplied provider, delegating the write to BaseFragment_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter;

import javax.inject.Provider;

public final class RouteSearchFragment_MembersInjector implements MembersInjector<RouteSearchFragment> {
  private final Provider<RouteListPresenter> mPresenterProvider;

  public RouteSearchFragment_MembersInjector(Provider<RouteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteSearchFragment> create(
      Provider<RouteListPresenter> mPresenterProvider) {
    return new RouteSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteSearchFragment instance) {
    // Calls get() once for each injected instance; whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
