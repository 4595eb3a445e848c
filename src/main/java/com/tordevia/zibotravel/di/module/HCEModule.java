/*
 * Keeps the HCEView given at construction and hands it, and any HCEModel passed in, back unchanged
 * as the HCEContract view and model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.model.travel.HCEModel;

public class HCEModule {

    private HCEContract.HCEView hceView;

    public HCEModule(HCEContract.HCEView hceView) {
        this.hceView = hceView;
    }

    HCEContract.HCEView provideHCEInfoView() {
        return this.hceView;
    }

    HCEContract.Model provideHCEModel(HCEModel model) {
        return model;
    }
}
