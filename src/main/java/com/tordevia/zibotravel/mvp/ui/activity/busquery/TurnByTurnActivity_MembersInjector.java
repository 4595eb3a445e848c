/*
 * Gives TurnByTurnActivity its presenter. The static create method wraps a Dagger provider, and
 * each injectMembers call pulls a presenter from it and stores it through the base activity's
 * injector into mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.TurnByTurnPresenter;

import javax.inject.Provider;

public final class TurnByTurnActivity_MembersInjector implements MembersInjector<TurnByTurnActivity> {
  private final Provider<TurnByTurnPresenter> mPresenterProvider;

  public TurnByTurnActivity_MembersInjector(Provider<TurnByTurnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TurnByTurnActivity> create(
      Provider<TurnByTurnPresenter> mPresenterProvider) {
    return new TurnByTurnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TurnByTurnActivity instance) {
    // A fresh get() on each call; whether that yields a new instance depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
