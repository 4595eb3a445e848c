package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.BuyTicketActivity;

/**
 * Injection entry point for BuyTicketActivity; inject sets the screen's presenter.
 */
public interface BuyTicketComponent {
    void inject(BuyTicketActivity activity);
}
