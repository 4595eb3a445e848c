package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.EnteroldPwdActivity;

/**
 * Injection entry point for EnteroldPwdActivity; inject sets the screen's presenter.
 */
public interface EnteroldPwdComponent {
    void inject(EnteroldPwdActivity activity);
}
