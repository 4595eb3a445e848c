package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.login.GuideActivity;

/**
 * Injection entry point for GuideActivity; inject sets the screen's presenter.
 */
public interface GuideComponent {
    void inject(GuideActivity activity);
}
