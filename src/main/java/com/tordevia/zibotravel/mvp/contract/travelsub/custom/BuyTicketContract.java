/*
 * Contract for buying custom bus tickets, built on the shared payment contract. Its model adds
 * calls for a route's bookable ticket dates and a ticket's fare discount, plus a further
 * RouteNumberParam request answered with a plain string. Its view adds success callbacks for dates
 * and fare only. No failure callback is declared here, so the view relies on whatever
 * BasePayContract.View declares.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.custom;

import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.zibotravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

/**
 * scheduledCacheClearNotice has no matching callback in the View below, unlike the other two model
 * calls.
 */
public interface BuyTicketContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends BasePayContract.Model {

        //明日乘车车票
        Observable<BaseJson<TicketDateInfo>> buyTicketsDateList(RouteNumberParam param);

        //查询票价
        Observable<BaseJson<TicketDiscountInf>> ticketDiscount(TicketCodeParam param);

        //明日买票
        Observable<BaseJson<String>> scheduledCacheClearNotice(RouteNumberParam param);

    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BasePayContract.View {

        /**
         * @description 明日购票
         */
        void onTicketDataSuccess(TicketDateInfo info);

        /**
         * @description 票价
         */
        void onTicketDiscountSuccess(TicketDiscountInf info);

    }
}
