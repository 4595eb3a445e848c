package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.login.LoginActivity;

/**
 * Injection entry point for LoginActivity; inject sets the screen's presenter.
 */
public interface LoginComponent {
    void inject(LoginActivity activity);
}
