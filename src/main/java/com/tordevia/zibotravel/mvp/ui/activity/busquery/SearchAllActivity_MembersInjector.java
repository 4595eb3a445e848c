/*
 * Dagger members injector for SearchAllActivity: on each injectMembers call it takes a
 * SearchAllPresenter from its provider and stores it in the activity through BaseActivity's own
 * injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.SearchAllPresenter;

import javax.inject.Provider;

public final class SearchAllActivity_MembersInjector implements MembersInjector<SearchAllActivity> {
  private final Provider<SearchAllPresenter> mPresenterProvider;

  public SearchAllActivity_MembersInjector(Provider<SearchAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAllActivity> create(
      Provider<SearchAllPresenter> mPresenterProvider) {
    return new SearchAllActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAllActivity instance) {
    // Whether get() returns a new or a shared presenter depends on the scope of the presenter's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
