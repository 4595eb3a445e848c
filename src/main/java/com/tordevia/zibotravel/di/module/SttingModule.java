/*
 * Keeps the settings screen's view and, via package-private provide methods, hands that view and
 * the concrete SttingModel typed as SttingContract.Model to the factories in this package.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.SttingContract;
import com.tordevia.zibotravel.mvp.model.SttingModel;

/**
 * 绑定设置界面与model和view对应关系的类
 */
public class SttingModule {
    private SttingContract.View view;

    /**
     * 构建 SttingModule 时,将 SttingContract.View 传入,供提供的方法使用
     */
    public SttingModule(SttingContract.View view) {
        this.view = view;
    }

    /**
     * 告诉dagger如何生产界面view
     */
    SttingContract.View provideSttingView() {
        return this.view;
    }

    /**
     * 告诉dagger如何生产界面数据的操作类SttingModel的实例对象
     * 绑定下它们的接口和实现类的对应关系
     */
    SttingContract.Model provideSttingModel(SttingModel model) {
        // The injected model is returned itself, unwrapped.
        return model;
    }
}
