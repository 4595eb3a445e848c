package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travel.hce.HCESupportCityActivity;

/**
 * Injection entry point for HCESupportCityActivity; inject sets the screen's presenter.
 */
public interface HCECityComponent {
    void inject(HCESupportCityActivity activity);
}
