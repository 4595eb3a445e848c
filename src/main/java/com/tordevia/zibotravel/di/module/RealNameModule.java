/*
 * Holds the RealName view passed to its constructor and returns it, and returns a given
 * RealNameModel unchanged as the RealName contract model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;
import com.tordevia.zibotravel.mvp.model.account.RealNameModel;

public class RealNameModule {

    private RealNameContract.View view;

    public RealNameModule(RealNameContract.View view) {
        this.view = view;
    }

    RealNameContract.View provideRealNameView() {
        return this.view;
    }

    RealNameContract.Model provideRealNameModel(RealNameModel model) {
        return model;
    }
}
