/*
 * Supplies NetCarAActivity's base presenter field from a provider of NetCarAPresenter. Each
 * injectMembers call takes one instance from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory for the same injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travel;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.userquery.NetCarAPresenter;

import javax.inject.Provider;

public final class NetCarAActivity_MembersInjector implements MembersInjector<NetCarAActivity> {
  private final Provider<NetCarAPresenter> mPresenterProvider;

  public NetCarAActivity_MembersInjector(Provider<NetCarAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetCarAActivity> create(Provider<NetCarAPresenter> mPresenterProvider) {
    return new NetCarAActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetCarAActivity instance) {
    // Whether get returns a fresh or a shared presenter depends on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
