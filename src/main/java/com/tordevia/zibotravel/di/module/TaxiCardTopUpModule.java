/*
 * Keeps the taxi card top-up screen's view and exposes it to the factories in this package via
 * package-private provide methods. It also passes on the concrete TaxiCardTopUpModel typed as
 * TaxiCardTopUpContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel;

/**
 * 绑定出租卡充值界面与model和view对应关系的类
 */
public class TaxiCardTopUpModule {
    private TaxiCardTopUpContract.View view;

    /**
     * 构建 TaxiCardTopUpModule 时,将TaxiCardTopUpContract.View 传入,供提供的方法使用
     */
    public TaxiCardTopUpModule(TaxiCardTopUpContract.View view) {
        this.view = view;
    }

    /**
     * 告诉dagger如何生产界面view
     */
    TaxiCardTopUpContract.View provideTaxiCardTopUpView() {
        return this.view;
    }

    /**
     * 告诉dagger如何生产界面数据的操作类TaxiCardTopUpModel的实例对象
     * 绑定下它们的接口和实现类的对应关系
     */
    TaxiCardTopUpContract.Model provideTaxiCardTopUpModel(TaxiCardTopUpModel model) {
        // Returns the injected object itself, with no wrapping or copy.
        return model;
    }
}
