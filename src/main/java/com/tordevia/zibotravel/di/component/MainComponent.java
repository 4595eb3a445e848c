package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;

/**
 * Injection entry point for MainActivity; inject sets the screen's presenter.
 */
public interface MainComponent {
    void inject(MainActivity activity);
}
