/*
 * Keeps the view handed in at construction and returns it on request. A supplied TicketSelectModel
 * is returned unchanged as its contract interface, for the factories that call these methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketSelectModel;

public class TicketSelectModule {
    private TicketSelectContract.View view;

    public TicketSelectModule(TicketSelectContract.View view) {
        this.view = view;
    }

    TicketSelectContract.Model provideTicketSelectModel(TicketSelectModel model) {
        return model;
    }

    TicketSelectContract.View provideTicketSelectView() {
        return this.view;
    }

}
