/*
 * Keeps the guide View given at construction and returns it on request; the model method returns
 * the GuideModel it receives, typed as GuideContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.GuideContract;
import com.tordevia.zibotravel.mvp.model.travel.GuideModel;

/**
 * 行车引导
 */
public class GuideModule {
    private GuideContract.View view;

    public GuideModule(GuideContract.View view){
        this.view = view;
    }

    GuideContract.View provideByBusQrCodeView(){
        return this.view;
    }
    
    GuideContract.Model provideByBusQrCodeModel(GuideModel model){
        return model;
    }
}
