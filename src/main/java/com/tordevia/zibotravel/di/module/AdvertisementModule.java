/*
 * Stores the AdvertisementContract.View given to the constructor and provides it, alongside an
 * AdvertisementModel exposed as the contract's Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;
import com.tordevia.zibotravel.mvp.model.AdvertisementModel;

public class AdvertisementModule {
    private AdvertisementContract.View view;

    /**
     * 构建AdvertisementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AdvertisementModule(AdvertisementContract.View view) {
        this.view = view;
    }


    AdvertisementContract.View provideAdvertisementView() {
        return this.view;
    }

    /**
     * Passes the model through unchanged to bind it to the interface.
     */
    AdvertisementContract.Model provideAdvertisementModel(AdvertisementModel model) {
        return model;
    }
}
