/*
 * Declares the View and Model pair for a driver's route screen. The Model posts a RouteUpdateParam
 * to get a new DriverNewCodeInfo, and separately fetches BusDriverInfo. The View receives each
 * result through its own success callback and any error through one shared onFailure.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;

import io.reactivex.Observable;

public interface DriverRouteContract {

    interface View extends IView {
        void onFailure(String error);

        void onRouteUpdateSuccess(DriverNewCodeInfo carRoutes);

        void onDriverInfoSuccess(BusDriverInfo data);

    }

    interface Model extends IModel {
        Observable<BaseJson<DriverNewCodeInfo>> carRouteUpdateQrcode(RouteUpdateParam param);

        Observable<BaseJson<BusDriverInfo>> getDriverInfo();

    }
}
