/*
 * Two-step station selection for a custom bus route. The model first lists a route's stations by
 * RouteNumberParam, then reserves a line for the chosen stations via ReservationRouteParam. The
 * view gets each unwrapped result, and both steps share one failure callback.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;

import io.reactivex.Observable;

public interface TicketSelectContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //车站信息（线路选择）
        Observable<BaseJson<SitesListInfo>> getSiteInfoList(RouteNumberParam param);

        //根据站点预约线路(确定)
        Observable<BaseJson<ReservationRouteInfo>> reservationLine(ReservationRouteParam param);
    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * @description 车站选择
         */
        void onTicketSelectSuccess(SitesListInfo info);

        /**
         * Receives the reservation result for the confirmed station choice, unwrapped from its
         * BaseJson reply.
         */
        void onTicketReservationSuccess(ReservationRouteInfo info);

        void onFailure(String message);

    }
}
