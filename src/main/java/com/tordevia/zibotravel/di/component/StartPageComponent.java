/*
 * Declares the inject entry point that fills in StartPageActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.StartPageActivity;

public interface StartPageComponent {
    void inject(StartPageActivity activity);
}
