/*
 * Supplies NetworkPointActivity's presenter: create wraps a Provider, and injectMembers takes one
 * presenter from it per call and stores it through the base activity's injector, giving the
 * activity the mPresenter it checks before every request.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.NetworkPointPresenter;

import javax.inject.Provider;

public final class NetworkPointActivity_MembersInjector implements MembersInjector<NetworkPointActivity> {
  private final Provider<NetworkPointPresenter> mPresenterProvider;

  public NetworkPointActivity_MembersInjector(Provider<NetworkPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetworkPointActivity> create(
      Provider<NetworkPointPresenter> mPresenterProvider) {
    return new NetworkPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetworkPointActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
