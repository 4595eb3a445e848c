/*
 * Declares the inject entry point that fills in TravelGoQueryActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoQueryActivity;

public interface TravelGoQueryComponent {
    void inject(TravelGoQueryActivity activity);
}
