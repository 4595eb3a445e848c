/*
 * Declares the single inject entry point through which SetLoginPwdActivity receives its
 * dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.login.SetLoginPwdActivity;

public interface SetLoginPwdComponent {
    void inject(SetLoginPwdActivity activity);
}
