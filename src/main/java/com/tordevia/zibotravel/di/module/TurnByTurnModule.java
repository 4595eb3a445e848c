/*
 * Keeps the TurnByTurnContract.View given at construction and returns it unchanged. It also
 * exposes a TurnByTurnModel as the contract's Model type by returning the argument itself.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;
import com.tordevia.zibotravel.mvp.model.busquery.TurnByTurnModel;

public class TurnByTurnModule {

    /**
     * Set only by the constructor. A null passed in is stored as is and later rejected by the view
     * factory's null check.
     */
    private TurnByTurnContract.View view;

    /**
     * 构建TurnByTurnModule时将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides}
     * 方法的参数
     */

    public TurnByTurnModule(TurnByTurnContract.View view) {
        this.view = view;
    }

    TurnByTurnContract.Model provideTurnByTurnModel(TurnByTurnModel model) {
        return model;
    }

    TurnByTurnContract.View provideTurnByTurnView() {
        return this.view;
    }

}
