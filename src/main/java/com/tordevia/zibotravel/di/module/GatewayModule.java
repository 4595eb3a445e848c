/*
 * Keeps the gateway View given at construction and returns it; the model method returns the given
 * GatewayModel as GatewayContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;
import com.tordevia.zibotravel.mvp.model.GatewayModel;

/**
 * 关口
 */
public class GatewayModule {
    private GatewayContract.View view;

    public GatewayModule(GatewayContract.View view){
        this.view = view;
    }

    GatewayContract.View provideGatewayView(){
        return this.view;
    }
    
    GatewayContract.Model provideGatewayModel(GatewayModel model){
        return model;
    }
}
