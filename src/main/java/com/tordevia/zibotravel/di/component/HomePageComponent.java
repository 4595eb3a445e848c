package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.fragment.HomePageFragment;

/**
 * Injection entry point for HomePageFragment; inject sets the screen's presenter.
 */
public interface HomePageComponent {
    void inject(HomePageFragment fragment);
}
