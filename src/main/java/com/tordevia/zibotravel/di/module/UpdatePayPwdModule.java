/*
 * Keeps the UpdatePayPwdContract.View passed to its constructor and returns it unchanged. It also
 * exposes an UpdatePayPwdModel as the contract's Model type by returning the argument itself. The
 * UpdatePayPwd factory classes read both values through these methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;
import com.tordevia.zibotravel.mvp.model.account.UpdatePayPwdModel;

/**
 * des:修改密码
 */

public class UpdatePayPwdModule {

    private UpdatePayPwdContract.View view;

    /**
     * 构建UpdatePayPwdModule时将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides}
     * 方法的参数
     */

    public UpdatePayPwdModule(UpdatePayPwdContract.View view) {
        this.view = view;
    }

    UpdatePayPwdContract.Model provideUpdatePayPwdModel(UpdatePayPwdModel model) {
        return model;
    }

    UpdatePayPwdContract.View provideUpdatePayPwdView() {
        return this.view;
    }

}
