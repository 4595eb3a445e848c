package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.RealNameActivity;

/**
 * Injection entry point for IdentityValidationActivity and RealNameActivity; inject sets the
 * screen's presenter.
 */
public interface RealNameComponent {
    void inject(IdentityValidationActivity activity);

    void inject(RealNameActivity activity);
}
