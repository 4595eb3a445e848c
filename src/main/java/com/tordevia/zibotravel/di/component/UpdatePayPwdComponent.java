/*
 * Declares one inject method that supplies UpdatePayPwdActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.account.UpdatePayPwdActivity;

public interface UpdatePayPwdComponent {
    void inject(UpdatePayPwdActivity activity);
}
