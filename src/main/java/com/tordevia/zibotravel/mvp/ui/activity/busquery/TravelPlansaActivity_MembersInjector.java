/*
 * Supplies TravelPlansaActivity's presenter from a Dagger provider. create wraps the provider, and
 * each injectMembers call takes a presenter from it and hands it to the base-activity injector,
 * which stores it in mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.TravelPlansaPresenter;

import javax.inject.Provider;

public final class TravelPlansaActivity_MembersInjector
    implements MembersInjector<TravelPlansaActivity> {
  private final Provider<TravelPlansaPresenter> mPresenterProvider;

  public TravelPlansaActivity_MembersInjector(
      Provider<TravelPlansaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelPlansaActivity> create(
      Provider<TravelPlansaPresenter> mPresenterProvider) {
    return new TravelPlansaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelPlansaActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice replaces its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
