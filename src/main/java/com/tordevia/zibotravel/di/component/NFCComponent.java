package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardInfoActivity;
import com.tordevia.zibotravel.mvp.ui.activity.travelsub.nfc.buscard.BusCardRechargeChooseAmountActivity;

/**
 * Injection entry point for BusCardInfoActivity and BusCardRechargeChooseAmountActivity; inject
 * sets the screen's presenter.
 */
public interface NFCComponent {
    void inject(BusCardInfoActivity activity);

    void inject(BusCardRechargeChooseAmountActivity activity);
}
