/*
 * Supplies an AccountListActivity with its AccountDetailPresenter. The injector keeps one
 * provider, and each injectMembers call takes a presenter from it and hands it to the base
 * activity's injector, which sets the activity's presenter field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountDetailPresenter;

import javax.inject.Provider;

public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
    private final Provider<AccountDetailPresenter> mPresenterProvider;

    public AccountListActivity_MembersInjector(Provider<AccountDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, so a component can build the injector
     * from the provider alone.
     */
    public static MembersInjector<AccountListActivity> create(
            Provider<AccountDetailPresenter> mPresenterProvider) {
        return new AccountListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
