/*
 * Keeps the AboutUsContract.View passed to the constructor and hands it out, together with an
 * AboutUsModel exposed as the contract's Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.zibotravel.mvp.model.AboutUsModel;

public class AboutUsModule {
    private AboutUsContract.View view;

    /**
     * 构建AboutUsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }


    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, so consumers see only the Model interface.
     */
    AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
