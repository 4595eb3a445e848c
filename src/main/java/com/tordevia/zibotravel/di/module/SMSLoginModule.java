/*
 * Keeps the SMSLogin view passed to its constructor and returns it, and returns a given
 * SMSLoginModel unchanged as the SMSLogin contract model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.SMSLoginContract;
import com.tordevia.zibotravel.mvp.model.account.SMSLoginModel;

public class SMSLoginModule {

    private SMSLoginContract.View view;

    public SMSLoginModule(SMSLoginContract.View view) {
        this.view = view;
    }

    SMSLoginContract.View provideSMSLoginView() {
        return this.view;
    }

    SMSLoginContract.Model provideSMSLoginModel(SMSLoginModel model) {
        return model;
    }
}
