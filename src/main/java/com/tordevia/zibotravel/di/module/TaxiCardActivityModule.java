/*
 * Holds the taxi card screen's view. Through package-private provide methods it gives that view
 * and the concrete TaxiCardActivityModel, typed as TaxiCardActivityContract.Model, to the
 * factories in this package.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel;

/**
 * 绑定出租卡界面与model和view对应关系的类
 */
public class TaxiCardActivityModule {
    /**
     * Not checked for null here; a null view is only caught when the view factory's checkNotNull
     * runs.
     */
    private TaxiCardActivityContract.View view;

    /**
     * 构建 TaxiCardActivityModule 时,将TaxiCardActivityContract.View 传入,供提供的方法使用
     */
    public TaxiCardActivityModule(TaxiCardActivityContract.View view) {
        this.view = view;
    }

    /**
     * 告诉dagger如何生产界面view
     */
    TaxiCardActivityContract.View provideTaxiCardActivityView() {
        return this.view;
    }

    /**
     * 告诉dagger如何生产界面数据的操作类TaxiCardActivityModel的实例对象
     * 绑定下它们的接口和实现类的对应关系
     */
    TaxiCardActivityContract.Model provideTaxiCardActivityModel(TaxiCardActivityModel model) {
        return model;
    }
}
