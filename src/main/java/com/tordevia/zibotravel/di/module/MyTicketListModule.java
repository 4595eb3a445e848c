/*
 * Stores a MyTicketContract.View and returns it unchanged; provideMyTicketListModel hands back its
 * MyTicketListModel argument as MyTicketContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.MyTicketListModel;

public class MyTicketListModule {
    private MyTicketContract.View view;
    public MyTicketListModule(MyTicketContract.View view){
        this.view=view;
    }

    MyTicketContract.View provideMyTicketListView () {
        return view;
    }

    MyTicketContract.Model provideMyTicketListModel(MyTicketListModel model) {
        return model;
    }

}
