package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import a.b;

import com.tordevia.zibotravel.mvp.presenter.busquery.KeywordSearchPresenter;

import javax.a.a_2;

/**
 * Dagger members injector for KeywordSearchActivity. It keeps the presenter provider and only
 * calls get when injectMembers runs.
 */
public final class KeywordSearchActivity_MembersInjector implements b<KeywordSearchActivity> {
  private final a_2<KeywordSearchPresenter> mPresenterProvider;

  public KeywordSearchActivity_MembersInjector(a_2<KeywordSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b<KeywordSearchActivity> create(
      a_2<KeywordSearchPresenter> mPresenterProvider) {
    return new KeywordSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeywordSearchActivity instance) {
    com.jess.arms.base.b.a(instance, mPresenterProvider.get());
  }
}
