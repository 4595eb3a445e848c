/*
 * Holds the set-pay-password screen's view and maps the concrete SetPayPwdModel onto
 * SetPayPwdContract.Model for the factories in this package, which call its package-private
 * provide methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.SetPayPwdContract;
import com.tordevia.zibotravel.mvp.model.account.SetPayPwdModel;

/**
 * 绑定设置支付密码界面与model和view对应关系的类
 */
public class SetPayPwdModule {
    /**
     * Not null-checked here; a null view only fails later, when the view factory's checkNotNull
     * rejects it.
     */
    private SetPayPwdContract.View view;

    /**
     * 构建 SetPayPwdModule 时,将 SetPayPwdContract.View 传入,供提供的方法使用
     */
    public SetPayPwdModule(SetPayPwdContract.View view) {
        this.view = view;
    }

    /**
     * 告诉dagger如何生产界面view
     */
    SetPayPwdContract.View provideSetPayPwdView() {
        return this.view;
    }

    /**
     * 告诉dagger如何生产界面数据的操作类SetPayPwdModel的实例对象
     * 绑定下它们的接口和实现类的对应关系
     */
    SetPayPwdContract.Model provideSetPayPwdModel(SetPayPwdModel model) {
        return model;
    }
}
