package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;

/**
 * Injection entry point for NetworkPointActivity; inject sets the screen's presenter.
 */
public interface NetworkPointComponent {
    void inject(NetworkPointActivity activity);
}
