/*
 * Holds a SenileQueryContract.View given to its constructor and returns it, and returns a supplied
 * SenileCardModel unchanged as the SenileQueryContract.Model, so the card-named methods serve the
 * query contract.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.zibotravel.mvp.model.travelsub.senile.SenileCardModel;

public class SenileCardModule {

    private SenileQueryContract.View view;

    public SenileCardModule(SenileQueryContract.View view) {
        this.view = view;
    }

    SenileQueryContract.View provideSenileCardView() {
        return this.view;
    }

    SenileQueryContract.Model provideSenileCardModel(SenileCardModel model) {
        return model;
    }
}
