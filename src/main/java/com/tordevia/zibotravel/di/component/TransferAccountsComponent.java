/*
 * Declares one inject method through which TransferAccountsActivity receives its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.TransferAccountsActivity;

public interface TransferAccountsComponent {
    void inject(TransferAccountsActivity activity);
}
