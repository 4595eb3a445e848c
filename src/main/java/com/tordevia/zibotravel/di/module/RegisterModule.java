/*
 * Stores the Register view from its constructor and returns it, and returns a supplied
 * RegisterModel as the RegisterContract.Model without change.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.RegisterContract;
import com.tordevia.zibotravel.mvp.model.account.RegisterModel;

public class RegisterModule {
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
