/*
 * Supplies a KeywordSearchActivity with its KeywordSearchPresenter for Dagger. It holds the
 * provider passed to its constructor or to create, and on each injectMembers call asks that
 * provider for a presenter. It then sets it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.busquery.KeywordSearchPresenter;

import javax.inject.Provider;

public final class KeywordSearchActivity_MembersInjector implements MembersInjector<KeywordSearchActivity> {
  private final Provider<KeywordSearchPresenter> mPresenterProvider;

  public KeywordSearchActivity_MembersInjector(Provider<KeywordSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KeywordSearchActivity> create(
      Provider<KeywordSearchPresenter> mPresenterProvider) {
    return new KeywordSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeywordSearchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
