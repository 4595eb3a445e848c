/*
 * Holds the ride-code screen's view. Through package-private provide methods it hands that view
 * and the concrete TicketCodeModel, typed as TicketCodeContract.Model, to callers in this package.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.zibotravel.mvp.model.travelsub.custom.TicketCodeModel;

/**
 * 绑定乘车码界面与model和view对应关系的类
 */
public class TicketCodeModule {
    private TicketCodeContract.View view;

    /**
     * 构建 TicketCodeModule 时,将TicketCodeContract.View 传入,供提供的方法使用
     */
    public TicketCodeModule(TicketCodeContract.View view) {
        this.view = view;
    }

    /**
     * 告诉dagger如何生产界面view
     */
    TicketCodeContract.View provideTicketCodeView() {
        // Same reference on every call; a null passed to the constructor is returned as null.
        return this.view;
    }

    /**
     * 告诉dagger如何生产界面数据的操作类TicketCodeModel的实例对象
     * 绑定下它们的接口和实现类的对应关系
     */
    TicketCodeContract.Model provideTicketCodeModel(TicketCodeModel model) {
        return model;
    }
}
