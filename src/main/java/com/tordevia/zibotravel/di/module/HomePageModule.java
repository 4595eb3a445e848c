/*
 * Stores the HomePageContract view given at construction and returns it, and any HomePageModel
 * passed in, unchanged as the contract's View and Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.HomePageContract;
import com.tordevia.zibotravel.mvp.model.HomePageModel;

public class HomePageModule {

    private HomePageContract.View view;

    public HomePageModule(HomePageContract.View view) {
        this.view = view;
    }

    HomePageContract.View provideHomePageView() {
        return this.view;
    }


    HomePageContract.Model provideHomePageModel(HomePageModel model) {
        return model;
    }
}
