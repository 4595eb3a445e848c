/*
 * Keeps the TiedCardListContract.View passed to its constructor and returns it on request. It also
 * returns a supplied TiedCardListModel unchanged as TiedCardListContract.Model; neither method
 * checks for null.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;
import com.tordevia.zibotravel.mvp.model.invoice.TiedCardListModel;

public class TiedCardListModule {
    private TiedCardListContract.View view;

    public TiedCardListModule(TiedCardListContract.View view) {
        this.view = view;
    }

    TiedCardListContract.Model provideTiedCardListModel(TiedCardListModel model) {
        return model;
    }

    TiedCardListContract.View provideTiedCardListView() {
        return this.view;
    }

}
