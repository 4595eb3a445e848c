/*
 * Supplies StationMapNearByActivity with its StationMapNearByPresenter: create wraps a presenter
 * Provider, and injectMembers passes one presenter from it to the shared BaseActivity injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.busquery.StationMapNearByPresenter;

import javax.inject.Provider;

public final class StationMapNearByActivity_MembersInjector
    implements MembersInjector<StationMapNearByActivity> {
  private final Provider<StationMapNearByPresenter> mPresenterProvider;

  public StationMapNearByActivity_MembersInjector(
      Provider<StationMapNearByPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StationMapNearByActivity> create(
      Provider<StationMapNearByPresenter> mPresenterProvider) {
    return new StationMapNearByActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StationMapNearByActivity instance) {
    // Called through the activity's Dagger component; provider.get runs on each injection, and the
    // result becomes the presenter that onMapLoaded queries.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
