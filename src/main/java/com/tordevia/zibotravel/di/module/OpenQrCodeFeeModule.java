/*
 * Keeps the OpenQrCodeFee view from its constructor and returns it, and passes any
 * OpenQrCodeFeeModel it is given back as the contract model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;
import com.tordevia.zibotravel.mvp.model.travel.OpenQrCodeFeeModel;

public class OpenQrCodeFeeModule {

    private OpenQrCodeFeeContract.View view;

    public OpenQrCodeFeeModule(OpenQrCodeFeeContract.View view) {
        this.view = view;
    }

    OpenQrCodeFeeContract.View provideOpenQrCodeFeeView() {
        return this.view;
    }

    OpenQrCodeFeeContract.Model provideOpenQrCodeFeeModel(OpenQrCodeFeeModel model) {
        return model;
    }
}
