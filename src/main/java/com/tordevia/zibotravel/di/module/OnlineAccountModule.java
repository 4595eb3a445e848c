/*
 * Stores the OnlineAccount view given to its constructor and returns it on request, and returns a
 * supplied OnlineAccountModel as the contract model without changing it.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;
import com.tordevia.zibotravel.mvp.model.account.OnlineAccountModel;

public class OnlineAccountModule {

    private OnlineAccountContract.View view;

    public OnlineAccountModule(OnlineAccountContract.View view) {
        this.view = view;
    }

    OnlineAccountContract.View provideOnlineAccountView() {
        return this.view;
    }

    OnlineAccountContract.Model provideOnlineAccountModel(OnlineAccountModel model) {
        return model;
    }
}
