package com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo;

import a.b;

import com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoQueryPresenter;

import javax.a.a_2;

/**
 * Injects the presenter into a TravelGoQueryActivity.
 */
public final class TravelGoQueryActivity_MembersInjector implements b<TravelGoQueryActivity> {
    private final a_2<TravelGoQueryPresenter> mPresenterProvider;

    public TravelGoQueryActivity_MembersInjector(a_2<TravelGoQueryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b<TravelGoQueryActivity> create(a_2<TravelGoQueryPresenter> mPresenterProvider) {
        return new TravelGoQueryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TravelGoQueryActivity instance) {
        // Each call takes one presenter from the provider. Whether it is shared depends on how
        // that provider is scoped.
        com.jess.arms.base.b.a(instance, mPresenterProvider.get());
    }
}
