package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.busquery.AddTravelPlansActivity;

/**
 * Injection entry point for AddTravelPlansActivity; inject sets the screen's presenter.
 */
public interface AddTravelPlansComponent {
    void inject(AddTravelPlansActivity activity);
}
