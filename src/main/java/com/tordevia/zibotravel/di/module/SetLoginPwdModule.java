/*
 * Stores the SetLoginPwd view passed to its constructor and returns it on request, and hands a
 * supplied SetLoginPwdModel back unchanged as the SetLoginPwd contract model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.account.SetLoginPwdModel;

public class SetLoginPwdModule {

    private SetLoginPwdContract.View view;

    public SetLoginPwdModule(SetLoginPwdContract.View view) {
        this.view = view;
    }

    SetLoginPwdContract.View provideSetLoginPwdView() {
        return this.view;
    }

    SetLoginPwdContract.Model provideSetLoginPwdModel(SetLoginPwdModel model) {
        return model;
    }
}
