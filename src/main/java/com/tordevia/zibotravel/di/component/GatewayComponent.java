package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.login.GatewayActivity;

/**
 * Injection entry point for GatewayActivity; inject sets the screen's presenter.
 */
public interface GatewayComponent {
    void inject(GatewayActivity activity);
}
