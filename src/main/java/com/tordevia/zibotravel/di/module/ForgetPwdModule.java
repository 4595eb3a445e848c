/*
 * Keeps the forgot-password View given at construction and returns it; the model method returns
 * the ForgetPwdModel it gets as ForgetPwdContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.ForgetPwdContract;
import com.tordevia.zibotravel.mvp.model.account.ForgetPwdModel;

/**
 * 忘记密码页面
 */
public class ForgetPwdModule {
    private ForgetPwdContract.View view;

    public ForgetPwdModule(ForgetPwdContract.View view){
        this.view = view;
    }

    ForgetPwdContract.View provideForgetPwdView(){
        return this.view;
    }
    
    ForgetPwdContract.Model provideForgetPwdModel(ForgetPwdModel model){
        return model;
    }
}
