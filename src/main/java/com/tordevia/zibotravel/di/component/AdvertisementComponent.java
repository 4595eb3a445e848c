package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.fragment.AdvertisementFragment;

/**
 * Injection entry point for AdvertisementFragment; inject sets the screen's presenter.
 */
public interface AdvertisementComponent {
    void inject(AdvertisementFragment fragment);
}
