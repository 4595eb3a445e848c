/*
 * Pre-checks before a bus card recharge: the model looks up abnormal orders and checks a card's
 * status by card number, and the view gets a success or failure callback for each.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.nfc;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.NoHaveCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;

import io.reactivex.Observable;

public interface BusNoCardRechargeContract {
    interface View extends IView {

        /**
         * Unlike checkCardStatusFail, this takes no message, so the view can only signal that the
         * abnormal-order lookup failed, not why.
         */
        void orderValidateFial();//查询异常订单出错

        void orderValidateSuccess(QueryAbnormalOrderInfo response);//查询异常订单成功
        void checkCardStatusSuccess(NoHaveCardInfo response);//充值前校验卡片成功
        void checkCardStatusFail(String message);//充值前校验卡片失败
    }
    interface Model extends IModel {
        Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(QueryAbnormalOrderParam param);//查询异常订单
    Observable<BaseJson<NoHaveCardInfo>> checkCardStatus(String cardNo);
    }
}
