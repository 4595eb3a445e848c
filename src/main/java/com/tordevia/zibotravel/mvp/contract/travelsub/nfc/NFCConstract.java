/*
 * Contract for NFC bus card recharge built on NetCarAContract.Model. The model adds account
 * consumption, an unfinished-order lookup and card account recharge. Two views extend an empty
 * base View, one for the recharge flow and one for card information.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.nfc;

import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;

import io.reactivex.Observable;

public interface NFCConstract {

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends NetCarAContract.Model {
        //查询账户消费
        Observable<BaseJson<ResultConsumeInfo>> accountConsumeForBusCardRecharge(int payType, String certNo, String orderAmt, String orderNo);

        //查询未完订单
        Observable<BaseJson<QueryAbnormalOrderInfo>> queryUnCompleteOrder(String certNo, String orderType);

        /**
         * Unlike the other calls, this returns a raw BaseJson with no type argument, so its
         * payload is untyped.
         */
        Observable<BaseJson> rechargeCardAccount(String certNo,String AddMoney,String channel,String startTime);
    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }
    interface BusCardRechargeView extends View {
        void onFailure(int code, String message);//充值失败

        void rechargeCardAccountFail(String message);//公交卡充值失败

        void accountConsumeSuccess(String response);//账户消费成功(这连接前查询账户情况)

        void queryPayResultSuccess(QueryPayResultResp response);//	查询支付结果成功(这里没有检测账户消费出现问题)

        void rechargeCardAccountSuccess(String response);//公交卡充值成功

        void orderApplySuccess(OrderApplyResp response);//账户充值成功（订单申请）
        //重置按钮
        void resetButton();
        /**
         * The balance arrives as an int, unlike the String amounts the model methods take.
         */
        void getAccountBalanceSuccess(int balance);

        /**
         * Kept separate from onFailure, so an insufficient balance is signalled without a code or
         * message.
         */
        void doNotrecharge();//不能充值，账户余额不足
    }
    interface BusCardInfoView extends View {
        void queryUnCompleteOrderSuccess(String response);//查询未完订单成功

        void queryOrderSuccess(String response);	//查询订单成功
    }
}
