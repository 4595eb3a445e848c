/*
 * Holds the AddTravelPlansContract.View supplied at construction and provides it, plus an
 * AddTravelPlansModel used as the contract's Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.zibotravel.mvp.model.busquery.AddTravelPlansModel;

public class AddTravelPlansModule {
    private AddTravelPlansContract.View view;

    /**
     * 构建AddTravelPlansModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddTravelPlansModule(AddTravelPlansContract.View view) {
        this.view = view;
    }


    /**
     * Returns whatever the constructor received, including null, which the view factory then
     * rejects.
     */
    AddTravelPlansContract.View provideAddTravelPlansView() {
        return this.view;
    }

    AddTravelPlansContract.Model provideAddTravelPlansModel(AddTravelPlansModel model) {
        return model;
    }
}
