/*
 * Keeps the NetworkPoint view given to its constructor and returns it on request, and hands a
 * supplied NetworkPointModel back unchanged as the contract model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.zibotravel.mvp.model.travelsub.NetworkPointModel;

public class NetworkPointModule {

    private NetworkPointContract.View view;

    public NetworkPointModule(NetworkPointContract.View view) {
        this.view = view;
    }

    NetworkPointContract.View provideNetworkPointView() {
        return this.view;
    }

    NetworkPointContract.Model provideNetworkPointModel(NetworkPointModel model) {
        return model;
    }
}
