/*
 * Gives a TravelGoQueryActivity its presenter. Each injectMembers call asks the stored provider
 * for a TravelGoQueryPresenter and hands it to the base activity's injector, which sets
 * mPresenter.
 */
package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;

import javax.inject.Provider;

public final class TravelGoQueryActivity_MembersInjector implements MembersInjector<TravelGoQueryActivity> {
    private final Provider<TravelGoQueryPresenter> mPresenterProvider;

    public TravelGoQueryActivity_MembersInjector(Provider<TravelGoQueryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TravelGoQueryActivity> create(Provider<TravelGoQueryPresenter> mPresenterProvider) {
        return new TravelGoQueryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TravelGoQueryActivity instance) {
        // Whether each call gets a fresh or shared presenter depends on the provider's scope.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
