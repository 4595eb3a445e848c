/*
 * Keeps the start page's view and exposes it, together with the concrete StartPageModel typed as
 * StartPageContract.Model, to the start-page factories in this package through package-private
 * provide methods.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;
import com.tordevia.zibotravel.mvp.model.StartPageModel;

/**
 * 绑定启动页界面与model和view对应关系的类
 */
public class StartPageModule {
    private StartPageContract.View view;

    /**
     * 构建 StartPageModule 时,将StartPageContract. View 传入,供提供的方法使用
     */
    public StartPageModule(StartPageContract.View view) {
        this.view = view;
    }

    /**
     * 告诉dagger如何生产界面view
     */
    StartPageContract.View provideStartPageView() {
        return this.view;
    }

    /**
     * 告诉dagger如何生产界面数据的操作类StartPageModel的实例对象
     * 绑定下它们的接口和实现类的对应关系
     */
    StartPageContract.Model provideStartPageModel(StartPageModel model) {
        // No copy or wrapping: the injected model object itself is returned.
        return model;
    }
}
