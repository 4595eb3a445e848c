/*
 * Declares one inject method that supplies TaxiCardActivity with its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;

public interface TaxiCardActivityComponent {
    void inject(TaxiCardActivity activity);
}
