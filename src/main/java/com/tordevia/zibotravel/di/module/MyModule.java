/*
 * Keeps the MyContract.View passed in and returns it; provideMyModel passes its MyModel argument
 * back as MyContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.MyContract;
import com.tordevia.zibotravel.mvp.model.MyModel;

public class MyModule {
    private MyContract.View view;
    public MyModule(MyContract.View view){
        this.view=view;
    }

    MyContract.View provideMyView () {
        return view;
    }

    MyContract.Model provideMyModel(MyModel model) {
        return model;
    }

}
