/*
 * Keeps the NetCarAContract.View given to its constructor and returns it; provideNetCarAModel
 * returns its NetCarAModel argument unchanged as NetCarAContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.zibotravel.mvp.model.travel.NetCarAModel;

public class NetCarAModule {
    private NetCarAContract.View view;
    public NetCarAModule(NetCarAContract.View view){
        this.view=view;
    }

    NetCarAContract.View provideNetCarAView () {
        return view;
    }

    NetCarAContract.Model provideNetCarAModel(NetCarAModel model) {
        return model;
    }

}
