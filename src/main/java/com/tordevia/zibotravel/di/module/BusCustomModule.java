/*
 * Keeps the View given at construction and hands it, along with a BusCustomModel passed in as the
 * Model, to the two BusCustomModule factories that call these package-private methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.BusCustomModel;

public class BusCustomModule {
    private BusCustomContract.View view;

    /**
     * 构建
     *
     * @param view
     */
    public BusCustomModule(BusCustomContract.View view) {
        this.view = view;
    }

    BusCustomContract.View provideBusCustomView() {
        return this.view;
    }


    BusCustomContract.Model provideBusCustomModel(BusCustomModel model) {
        return model;
    }
}
