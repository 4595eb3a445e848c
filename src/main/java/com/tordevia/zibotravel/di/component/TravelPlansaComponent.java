/*
 * Declares the inject entry point that supplies TravelPlansaActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.busquery.TravelPlansaActivity;

public interface TravelPlansaComponent {
    void inject(TravelPlansaActivity activity);
}
