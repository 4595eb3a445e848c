package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.BusRoutingActivity;

/**
 * Injection entry point for BusRoutingActivity; inject sets the screen's presenter.
 */
public interface BusRoutingComponent {
    void inject(BusRoutingActivity activity);
}
