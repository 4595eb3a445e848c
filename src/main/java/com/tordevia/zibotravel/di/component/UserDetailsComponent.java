/*
 * Declares the inject entry point that fills in UserDetailsActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.UserDetailsActivity;

public interface UserDetailsComponent {
    void inject(UserDetailsActivity activity);
}
