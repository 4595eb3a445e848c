/*
 * Gives a BusLineDetailActivity its presenter. injectMembers asks the fixed provider for a
 * BusLineInfoPresenter on each call and passes it to the base activity's injector. create is a
 * static shorthand for the constructor.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.busquery.BusLineInfoPresenter;

import javax.inject.Provider;

public final class BusLineDetailActivity_MembersInjector
    implements MembersInjector<BusLineDetailActivity> {
  private final Provider<BusLineInfoPresenter> mPresenterProvider;

  public BusLineDetailActivity_MembersInjector(
      Provider<BusLineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusLineDetailActivity> create(
      Provider<BusLineInfoPresenter> mPresenterProvider) {
    return new BusLineDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusLineDetailActivity instance) {
    // The value is written through the base activity's injector, not by a field assignment in this
    // class.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
