/*
 * Keeps only the repository manager passed to its constructor, plus the injected Gson and
 * Application fields, and defines no requests of its own; onDestroy runs the base teardown and
 * then drops both references.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.mvp.contract.userquery.WelComeContract;

public class WelComeModel extends BaseModel implements WelComeContract.Model {

    Gson mGson;

    Application mApplication;

    public WelComeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
