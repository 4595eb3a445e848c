package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.login.SMSLoginActivity;

/**
 * Injection entry point for SMSLoginActivity; inject sets the screen's presenter.
 */
public interface SMSLoginComponent {
    void inject(SMSLoginActivity activity);
}
