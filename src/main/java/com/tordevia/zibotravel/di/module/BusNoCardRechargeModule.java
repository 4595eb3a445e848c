/*
 * Keeps the View given at construction and supplies it, along with a BusNoCardRechargeModel passed
 * in as the contract Model, to the two BusNoCardRechargeModule factories that call these
 * package-private methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;
import com.tordevia.zibotravel.mvp.model.travel.BusNoCardRechargeModel;

public class BusNoCardRechargeModule {
    private BusNoCardRechargeContract.View view;

    /**
     * 构建
     *
     * @param view
     */
    public BusNoCardRechargeModule(BusNoCardRechargeContract.View view) {
        this.view = view;
    }

    BusNoCardRechargeContract.View provideBusNoCardRechargeView() {
        return this.view;
    }


    BusNoCardRechargeContract.Model provideBusNoCardRechargeModel(BusNoCardRechargeModel model) {
        return model;
    }
}
