/*
 * Holds the NFCConstract.View given at construction and returns it; provideNFCModel returns its
 * NFCModel argument as NFCConstract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.zibotravel.mvp.model.travel.NFCModel;

public class NFCModule {
    private NFCConstract.View view;
    public NFCModule(NFCConstract.View view){
        this.view=view;
    }

    NFCConstract.View provideNFCView () {
        return view;
    }

    NFCConstract.Model provideNFCModel(NFCModel model) {
        return model;
    }

}
