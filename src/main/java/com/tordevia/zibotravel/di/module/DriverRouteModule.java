/*
 * Keeps the driver-route View given at construction and returns it; the model method returns the
 * DriverRouteModel it receives as DriverRouteContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;
import com.tordevia.zibotravel.mvp.model.account.DriverRouteModel;

/**
 * 司机行程
 */
public class DriverRouteModule {
    private DriverRouteContract.View view;

    public DriverRouteModule(DriverRouteContract.View view){
        this.view = view;
    }

    DriverRouteContract.View provideDriverRouteView(){
        return this.view;
    }
    
    DriverRouteContract.Model provideDriverRouteModel(DriverRouteModel model){
        return model;
    }
}
