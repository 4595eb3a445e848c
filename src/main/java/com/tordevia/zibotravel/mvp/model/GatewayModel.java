/*
 * Holds the repository manager and injected Gson and Application fields but adds no requests of
 * its own. onDestroy runs the base cleanup and then clears both fields.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.mvp.contract.userquery.GatewayContract;

public class GatewayModel extends BaseModel implements GatewayContract.Model {
    Gson mGson;
    Application mApplication;

    public GatewayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
