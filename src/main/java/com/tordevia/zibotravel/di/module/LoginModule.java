/*
 * Holds the LoginContract.View from its constructor and exposes it, and passes a LoginModel
 * through unchanged as LoginContract.Model for the login factories.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.LoginContract;
import com.tordevia.zibotravel.mvp.model.account.LoginModel;

public class LoginModule {
    private LoginContract.View view;
    public LoginModule(LoginContract.View view){
        this.view=view;
    }

    LoginContract.View provideLoginView () {
        return view;
    }

    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }

}
