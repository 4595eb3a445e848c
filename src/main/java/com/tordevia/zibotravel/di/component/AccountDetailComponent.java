package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountListActivity;

/**
 * Injection entry point for AccountListActivity; inject sets the screen's presenter.
 */
public interface AccountDetailComponent {
    void inject(AccountListActivity activity);
}
