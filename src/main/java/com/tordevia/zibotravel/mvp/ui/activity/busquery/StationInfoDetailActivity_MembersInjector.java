/*
 * Supplies StationInfoDetailActivity with its StationDetailPresenter: create wraps a presenter
 * Provider, and injectMembers passes one presenter from it to the shared BaseActivity injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.busquery.StationDetailPresenter;

import javax.inject.Provider;

public final class StationInfoDetailActivity_MembersInjector
    implements MembersInjector<StationInfoDetailActivity> {
  private final Provider<StationDetailPresenter> mPresenterProvider;

  public StationInfoDetailActivity_MembersInjector(
      Provider<StationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StationInfoDetailActivity> create(
      Provider<StationDetailPresenter> mPresenterProvider) {
    return new StationInfoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StationInfoDetailActivity instance) {
    // Provider.get is called on each injection, so every injected activity gets whatever instance
    // the provider returns at that moment.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
