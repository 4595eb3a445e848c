/*
 * Holds the HCECityContract view given at construction and hands it, and any HCECityModel passed
 * in, back unchanged as the contract's View and Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;
import com.tordevia.zibotravel.mvp.model.travel.HCECityModel;

public class HCECityModule {

    private HCECityContract.View hceView;

    public HCECityModule(HCECityContract.View hceView) {
        this.hceView = hceView;
    }

    HCECityContract.View provideHCECityView() {
        return this.hceView;
    }


    HCECityContract.Model provideHCECityModel(HCECityModel model) {
        return model;
    }
}
