/*
 * Declares the inject entry point that supplies TicketSelectActivity's dependencies.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;

public interface TicketSelectComponent {
    void inject(TicketSelectActivity activity);
}
