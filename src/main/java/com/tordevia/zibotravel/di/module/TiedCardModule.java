/*
 * Stores the TiedCardContract.View given at construction and hands it back. It passes a
 * TiedCardModel through unchanged as TiedCardContract.Model, with no null checks at this level.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardModel;

public class TiedCardModule {
    private TiedCardContract.View view;

    public TiedCardModule(TiedCardContract.View view) {
        this.view = view;
    }

    TiedCardContract.Model provideTiedCardModel(TiedCardModel model) {
        return model;
    }

    TiedCardContract.View provideTiedCardView() {
        return this.view;
    }
}
