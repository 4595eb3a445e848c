package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusNoCardRechargeActivity;

/**
 * Injection entry point for BusNoCardRechargeActivity; inject sets the screen's presenter.
 */
public interface BusNoCardRechargeComponent {
    void inject(BusNoCardRechargeActivity activity);
}
