/*
 * Covers the lifecycle of one custom bus ticket, keyed by TicketCodeParam or TicketRefundParam:
 * fetching its QR code, reading its status, querying the refund fee and refunding. The model
 * returns BaseJson observables and the view gets unwrapped results. The exception is status, which
 * arrives as an int rather than the CustomTicketInfo the model yields.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;

import io.reactivex.Observable;

public interface TicketCodeContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //获取二维码
        Observable<BaseJson<TicketCodeInfo>> getTicketCode(TicketCodeParam param);

        //获取车票的状态
        Observable<BaseJson<CustomTicketInfo>> getTicketStatus(TicketCodeParam param);

        //退票
        Observable<BaseJson<TicketRefundInfo>> refundTicket(TicketRefundParam param);

        //退票手续费
        Observable<BaseJson<TicketRateInfo>> ticketRefundRateCont(TicketRefundParam param);
    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * @description 二维码
         * @param info
         */
        void onTicketCodeSuccess(TicketCodeInfo info);

        /**
         * This view has two failure callbacks, this one and onFailure below, so each request must
         * be wired to report to one of them.
         */
        void onTicketCodeFailure(String message);

        /**
         * @description 车票状态
         * @param status
         */
        void onTicketStatusSuccess(int status);

        /**
         * @description 退票
         * @param info
         */
        void onRefundTicketSuccess(TicketRefundInfo info);


        /**
         * @description 退票费率
         * @param info
         */
        void onRefundRateSuccess(TicketRateInfo info);

        /**
         * This is the general failure callback; the status, refund and refund-fee results have no
         * failure method of their own.
         */
        void onFailure(String message);
    }
}
