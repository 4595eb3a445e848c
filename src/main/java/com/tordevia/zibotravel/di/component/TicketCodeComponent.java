/*
 * Declares one inject method, and it targets TicketInfoActivity despite the interface's name.
 */
package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;

public interface TicketCodeComponent {
    void inject(TicketInfoActivity activity);
}
