/*
 * Gives BusCustomFragment its presenter: injectMembers takes a BusCustomPresenter from the
 * provider and sets it through the base fragment's presenter injector, so each call gets whatever
 * instance the provider returns.
 */
package com.tordevia.zibotravel.mvp.ui.fragment.custom;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.zibotravel.mvp.presenter.travelsub.custom.BusCustomPresenter;

import javax.inject.Provider;

public final class BusCustomFragment_MembersInjector implements MembersInjector<BusCustomFragment> {
    private final Provider<BusCustomPresenter> mPresenterProvider;

    public BusCustomFragment_MembersInjector(Provider<BusCustomPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory equivalent to the constructor.
     */
    public static MembersInjector<BusCustomFragment> create(Provider<BusCustomPresenter> mPresenterProvider) {
        return new BusCustomFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BusCustomFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
