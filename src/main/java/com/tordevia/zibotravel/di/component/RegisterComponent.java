package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.login.RegisterActivity;

/**
 * Injection entry point for RegisterActivity; inject sets the screen's presenter.
 */
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
