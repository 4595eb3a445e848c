/*
 * Keeps the TravelGoTopUpContract.View given to its constructor and returns it on request. It also
 * returns a supplied TravelGoTopUpModel unchanged as TravelGoTopUpContract.Model; no null checks
 * occur in this class.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoTopUpModel;

public class TravelGoTopUpModule {
    private TravelGoTopUpContract.View view;

    public TravelGoTopUpModule(TravelGoTopUpContract.View view) {
        this.view = view;
    }

    TravelGoTopUpContract.Model provideTravelGoTopUpModel(TravelGoTopUpModel model) {
        return model;
    }

    TravelGoTopUpContract.View provideTravelGoTopUpView() {
        return this.view;
    }
}
