package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.fragment.custom.MyTicketFragment;

/**
 * Injection entry point for MyTicketFragment; inject sets the screen's presenter.
 */
public interface MyTicketListComponent {
    void inject(MyTicketFragment fragment);
}
