/*
 * Declares one inject method that supplies StationMapNearByActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.busquery.StationMapNearByActivity;

public interface StationMapNearByComponent {
    void inject(StationMapNearByActivity activity);
}
