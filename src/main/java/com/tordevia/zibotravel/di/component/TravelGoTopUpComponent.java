/*
 * Declares one inject method through which TravelGoTopUpActivity receives its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoTopUpActivity;

public interface TravelGoTopUpComponent {
    void inject(TravelGoTopUpActivity activity);
}
