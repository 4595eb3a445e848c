/*
 * Declares the inject entry point through which UpdateLoginPwdActivity receives its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdateLoginPwdActivity;

public interface UpdateLoginPwdComponent {
    void inject(UpdateLoginPwdActivity activity);
}
