package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.AboutUsActivity;

/**
 * Injects AboutUsActivity; only this one activity type is accepted.
 */
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);
}
