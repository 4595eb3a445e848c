/*
 * Injects members into the top-up activity. It keeps the presenter provider and, on each
 * injectMembers call, takes a presenter from it and assigns it through the base activity's
 * injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelGoTopUpActivity_MembersInjector
    implements MembersInjector<TravelGoTopUpActivity> {
  private final Provider<TravelGoTopUpPresenter> mPresenterProvider;

  public TravelGoTopUpActivity_MembersInjector(Provider<TravelGoTopUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelGoTopUpActivity> create(
      Provider<TravelGoTopUpPresenter> mPresenterProvider) {
    return new TravelGoTopUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelGoTopUpActivity instance) {
    // Calls get() on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
