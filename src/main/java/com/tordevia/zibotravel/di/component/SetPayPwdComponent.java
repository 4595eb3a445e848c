/*
 * Declares one inject method that supplies SetPayPwdActivity with its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.SetPayPwdActivity;

public interface SetPayPwdComponent {
    void inject(SetPayPwdActivity activity);
}
