package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.toolsbox.DriverRouteActivity;

/**
 * Injection entry point for DriverRouteActivity; inject sets the screen's presenter.
 */
public interface DriverRouteComponent {
    void inject(DriverRouteActivity activity);
}
