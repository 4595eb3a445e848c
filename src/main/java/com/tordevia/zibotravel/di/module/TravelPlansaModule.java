/*
 * Keeps the TravelPlansaContract.View from its constructor and returns it on request. It also
 * passes a TravelPlansaModel through unchanged as TravelPlansaContract.Model, with no null checks.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;
import com.tordevia.zibotravel.mvp.model.busquery.TravelPlansaModel;

public class TravelPlansaModule {
    private TravelPlansaContract.View view;

    public TravelPlansaModule(TravelPlansaContract.View view) {
        this.view = view;
    }

    TravelPlansaContract.Model provideTravelPlansaModel(TravelPlansaModel model) {
        return model;
    }

    TravelPlansaContract.View provideTravelPlansaView() {
        return this.view;
    }

}
