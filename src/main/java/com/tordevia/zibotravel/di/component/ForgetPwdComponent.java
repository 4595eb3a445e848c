package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.login.ForgetPwdActivity;

/**
 * Injection entry point for ForgetPwdActivity; inject sets the screen's presenter.
 */
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);
}
