/*
 * Supplies an OnlineAccountActivity with its OnlineAccountPresenter. Each injectMembers call takes
 * a presenter from the stored provider and passes it to the base activity's injector, which sets
 * the activity's presenter field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.accountquery.OnlineAccountPresenter;

import javax.inject.Provider;

public final class OnlineAccountActivity_MembersInjector implements MembersInjector<OnlineAccountActivity> {
    private final Provider<OnlineAccountPresenter> mPresenterProvider;

    public OnlineAccountActivity_MembersInjector(Provider<OnlineAccountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, so a component can build the injector
     * from the provider alone.
     */
    public static MembersInjector<OnlineAccountActivity> create(
            Provider<OnlineAccountPresenter> mPresenterProvider) {
        return new OnlineAccountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OnlineAccountActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
