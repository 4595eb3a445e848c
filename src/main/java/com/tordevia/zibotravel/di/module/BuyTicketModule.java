/*
 * Keeps the View handed to the constructor and returns it on request; the model method passes back
 * the BuyTicketModel it receives, typed as the contract's Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BuyTicketModel;

/**
 * 购买车票 Module
 */
public class BuyTicketModule {
    private BuyTicketContract.View view;

    public BuyTicketModule(BuyTicketContract.View view){
        this.view = view;
    }

    BuyTicketContract.View provideBuyTicketView(){
        return this.view;
    }
    
    BuyTicketContract.Model provideBuyTicketModel(BuyTicketModel model){
        return model;
    }
}
