/*
 * Gathers four ways to fetch custom bus routes: keyword search, a RouteQueryParam query, all
 * routes, and routes by address. Each returns the same BaseJson<CustomRouteInfo>, so the view
 * needs only one success callback and one failure callback for all of them.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;

import io.reactivex.Observable;

public interface RouteListContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * @description 搜索线路
         */
        Observable<BaseJson<CustomRouteInfo>> searchRoute(RouteSearchParam param);

        /**
         * @description 查询线路
         */
        Observable<BaseJson<CustomRouteInfo>> getThreeRouteList(RouteQueryParam param);

        /**
         * @description 查询所有线路
         */
        Observable<BaseJson<CustomRouteInfo>> selectAllRouteList();

        /**
         * @description 通过地址查询路线
         */
        Observable<BaseJson<CustomRouteInfo>> selectRouteList(BusCustomParam param);

    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * All four queries share this callback, so the view cannot tell which query produced the
         * info unless it tracks the last request itself.
         */
        void onRouteListSuccess(CustomRouteInfo info);

        void onRouteListFailure(String message);
    }
}
