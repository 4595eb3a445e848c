/*
 * Keeps the QR-code View given at construction and returns it on request; the model method returns
 * the ByBusQrCodeModel it receives, typed as ByBusQrCodeContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.zibotravel.mvp.model.travel.ByBusQrCodeModel;

/**
 * 乘车二维码
 */
public class ByBusQrCodeModule {
    private ByBusQrCodeContract.View view;

    public ByBusQrCodeModule(ByBusQrCodeContract.View view){
        this.view = view;
    }

    ByBusQrCodeContract.View provideByBusQrCodeView(){
        return this.view;
    }
    
    ByBusQrCodeContract.Model provideByBusQrCodeModel(ByBusQrCodeModel model){
        return model;
    }
}
