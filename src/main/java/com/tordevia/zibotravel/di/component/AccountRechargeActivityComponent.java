package com.tordevia.zibotravel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.tordevia.zibotravel.mvp.contract.AccountRechargeActivityContract;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;

/**
 * Injection entry point for AccountRechargeActivity. The view is handed to the builder itself
 * rather than through a module.
 */
public interface AccountRechargeActivityComponent {
    void inject(AccountRechargeActivity activity);

    interface Builder {
        Builder view(AccountRechargeActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountRechargeActivityComponent build();
    }
}
