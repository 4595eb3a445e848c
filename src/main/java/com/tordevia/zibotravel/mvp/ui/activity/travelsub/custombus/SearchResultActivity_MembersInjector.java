/*
 * Supplies SearchResultActivity with its presenter. It holds a provider and, on each injection,
 * asks it for a RouteListPresenter and hands that to the base activity's injector.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.RouteListPresenter;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector
        implements MembersInjector<SearchResultActivity> {

    private final Provider<RouteListPresenter> mPresenterProvider;

    public SearchResultActivity_MembersInjector(Provider<RouteListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchResultActivity> create(
            Provider<RouteListPresenter> mPresenterProvider) {
        return new SearchResultActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchResultActivity instance) {
        // The provider is queried on every call; the result is stored in the activity's mPresenter
        // by the base class injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
