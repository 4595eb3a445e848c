/*
 * Stores the nearby-station map screen's view. Through package-private provide methods it gives
 * the factories in this package that view and the concrete StationMapNearByModel typed as
 * StationMapNearByContract.Model.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;
import com.tordevia.zibotravel.mvp.model.busquery.StationMapNearByModel;

/**
 * 绑定站点地图界面与model和view对应关系的类
 */
public class StationMapNearByModule {
    private StationMapNearByContract.View view;

    /**
     * 构建 StationMapNearByModule 时,将StationMapNearByContract.View传入,供提供的方法使用
     */
    public StationMapNearByModule(StationMapNearByContract.View view) {
        this.view = view;
    }

    /**
     * 告诉dagger如何生产界面view
     */
    StationMapNearByContract.View provideStationMapNearByView() {
        // Returns the reference given to the constructor on every call; no new view is created.
        return this.view;
    }

    /**
     * 告诉dagger如何生产界面数据的操作类StationMapNearByModel的实例对象
     * 绑定下它们的接口和实现类的对应关系
     */
    StationMapNearByContract.Model provideStationMapNearByModel(StationMapNearByModel model) {
        return model;
    }
}
