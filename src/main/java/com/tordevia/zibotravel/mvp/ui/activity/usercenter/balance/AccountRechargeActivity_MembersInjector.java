/*
 * Supplies an AccountRechargeActivity with its AccountRechargeActivityPresenter. Each
 * injectMembers call takes a presenter from the stored provider and passes it to the base
 * activity's injector, which sets the activity's presenter field.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import dagger.MembersInjector;

import com.tordevia.zibotravel.mvp.presenter.accountquery.AccountRechargeActivityPresenter;

import javax.inject.Provider;

public final class AccountRechargeActivity_MembersInjector implements MembersInjector<AccountRechargeActivity> {
    private final Provider<AccountRechargeActivityPresenter> mPresenterProvider;

    public AccountRechargeActivity_MembersInjector(Provider<AccountRechargeActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, so a component can build the injector
     * from the provider alone.
     */
    public static MembersInjector<AccountRechargeActivity> create(
            Provider<AccountRechargeActivityPresenter> mPresenterProvider) {
        return new AccountRechargeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountRechargeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
