/*
 * Injects a SearchPoiActivity by taking one SearchAllPresenter from the provider and storing it
 * through the base activity's injector as mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.busquery.SearchAllPresenter;

import javax.inject.Provider;

public final class SearchPoiActivity_MembersInjector implements MembersInjector<SearchPoiActivity> {
  private final Provider<SearchAllPresenter> mPresenterProvider;

  public SearchPoiActivity_MembersInjector(Provider<SearchAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPoiActivity> create(
      Provider<SearchAllPresenter> mPresenterProvider) {
    return new SearchPoiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPoiActivity instance) {
    // get() is called on every injection; whether it hands back a shared presenter depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
