/*
 * Keeps the TravelGoQueryContract.View passed at construction and returns it on request. It also
 * returns a given TravelGoQueryModel unchanged as TravelGoQueryContract.Model; null values pass
 * through unchecked here.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo.TravelGoQueryModel;

public class TravelGoQueryModule {
    private TravelGoQueryContract.View view;

    public TravelGoQueryModule(TravelGoQueryContract.View view) {
        this.view = view;
    }

    TravelGoQueryContract.Model provideTravelGoQueryModel(TravelGoQueryModel model) {
        return model;
    }

    TravelGoQueryContract.View provideTravelGoQueryView() {
        return this.view;
    }
}
