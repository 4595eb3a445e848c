/*
 * Stores the UpdateLoginPwdContract.View given at construction and hands it back unchanged. It
 * also exposes an UpdateLoginPwdModel as the contract's Model type by returning the argument
 * itself. The UpdateLoginPwd factory classes read both values through these two methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.UpdateLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.account.UpdateLoginPwdModel;

/**
 * des:修改密码
 */

public class UpdateLoginPwdModule {

    private UpdateLoginPwdContract.View view;

    /**
     * 构建UpdateLoginPwdModule时将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides}
     * 方法的参数
     */

    public UpdateLoginPwdModule(UpdateLoginPwdContract.View view) {
        this.view = view;
    }

    UpdateLoginPwdContract.Model provideUpdateLoginPwdModel(UpdateLoginPwdModel model) {
        return model;
    }

    UpdateLoginPwdContract.View provideUpdateLoginPwdView() {
        return this.view;
    }

}
