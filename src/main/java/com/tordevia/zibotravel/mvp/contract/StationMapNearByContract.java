/*
 * Pairs a nearby-station search with View callbacks. The search takes the current point, station
 * point and radius, all as strings. The View gets either the NearSiteInfo list or a failure call
 * that carries no data.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface StationMapNearByContract {
    interface View extends IView {
        void getNearSiteSuccess(List<NearSiteInfo> data);

        void getNearSiteFail();
    }

    interface Model extends IModel {
        Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(String currentdot , String stationdot , String radius);
    }
}
