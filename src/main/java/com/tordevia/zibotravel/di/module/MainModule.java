/*
 * Keeps the MainContract.View from its constructor and returns it as is; provideMainModel returns
 * its MainModel argument typed as MainContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.MainContract;
import com.tordevia.zibotravel.mvp.model.MainModel;

public class MainModule {
    private MainContract.View view;
    public MainModule(MainContract.View view){
        this.view=view;
    }

    MainContract.View provideMainView () {
        return view;
    }

    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }

}
