package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance.OnlineAccountActivity;

/**
 * Injection entry point for OnlineAccountActivity; inject sets the screen's presenter.
 */
public interface OnlineAccountComponent {
    void inject(OnlineAccountActivity activity);
}
