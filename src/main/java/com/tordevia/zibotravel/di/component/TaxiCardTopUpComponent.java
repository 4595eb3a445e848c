/*
 * Declares the inject entry point through which TaxiCardTopUpActivity receives its dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardTopUpActivity;

public interface TaxiCardTopUpComponent {
    void inject(TaxiCardTopUpActivity activity);
}
