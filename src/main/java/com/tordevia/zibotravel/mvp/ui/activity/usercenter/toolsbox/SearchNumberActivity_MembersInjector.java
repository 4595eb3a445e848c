/*
 * Supplies the number search activity's presenter through dependency injection: the stored
 * provider is asked for a presenter on each injectMembers call, and the result is assigned through
 * the base activity's injector. The activity therefore has no presenter until it has been
 * injected.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.SearchAllPresenter;

import javax.inject.Provider;

public final class SearchNumberActivity_MembersInjector implements MembersInjector<SearchNumberActivity> {
  private final Provider<SearchAllPresenter> mPresenterProvider;

  public SearchNumberActivity_MembersInjector(Provider<SearchAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchNumberActivity> create(
      Provider<SearchAllPresenter> mPresenterProvider) {
    return new SearchNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchNumberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
