/*
 * Keeps the old-password View given at construction and returns it; the model method passes back
 * the EnteroldPwdModel it receives, typed as EnteroldPwdContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;
import com.tordevia.zibotravel.mvp.model.account.EnteroldPwdModel;

/**
 * 输入原密码页面
 */
public class EnteroldPwdModule {
    private EnteroldPwdContract.View view;

    public EnteroldPwdModule(EnteroldPwdContract.View view){
        this.view = view;
    }

    EnteroldPwdContract.View provideEnteroldPwdView(){
        return this.view;
    }
    
    EnteroldPwdContract.Model provideEnteroldPwdModel(EnteroldPwdModel model){
        return model;
    }
}
