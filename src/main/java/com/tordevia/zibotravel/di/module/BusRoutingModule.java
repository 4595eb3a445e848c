/*
 * Keeps the View given at construction and hands it, along with a BusRoutingModel passed in as the
 * Model, to the two BusRoutingModule factories that call these package-private methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;
import com.tordevia.zibotravel.mvp.model.travel.BusRoutingModel;

public class BusRoutingModule {
    private BusRoutingContract.View view;

    /**
     * 构建
     *
     * @param view
     */
    public BusRoutingModule(BusRoutingContract.View view) {
        this.view = view;
    }

    BusRoutingContract.View provideBusRoutingView() {
        return this.view;
    }


    BusRoutingContract.Model provideBusRoutingModel(BusRoutingModel model) {
        return model;
    }
}
