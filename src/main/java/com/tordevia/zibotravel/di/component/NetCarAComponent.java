package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travel.XYTravelActivity;

/**
 * Injection entry point for NetCarAActivity and XYTravelActivity; inject sets the screen's
 * presenter.
 */
public interface NetCarAComponent {
    void inject(NetCarAActivity activity);

    void inject(XYTravelActivity activity);
}
