/*
 * Model for the card bid screen that holds an injected Gson and Application and releases both on
 * destroy. It defines no request methods of its own.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.bidcard;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;

public class BidCardModel extends BaseModel implements CardBidContract.Model {

    Gson mGson;
    Application mApplication;

    public BidCardModel(IRepositoryManager repositoryManager) {super(repositoryManager);}

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
