/*
 * Taxi card top-up. The model finds the card by phone or by NFC read, gets the account balance,
 * places a recharge order, queries its payment result and can pay from the online account balance.
 * The view has a success callback for each step. It has separate failures for the two card lookups
 * and the balance request, with a coded onFailure as its only other failure path.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;

import io.reactivex.Observable;

public interface TaxiCardTopUpContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam param);
        /**
         * Has the same reply type as the phone lookup, so both lookups yield TaxiCardQueryInfo and
         * differ only in the request parameter.
         */
        Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByNfc(TaxiCardNFCQueryParam param);
        //获取账户余额
        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();
        //充值下单
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long userId, int payType, String amount, String accountNo, String orderNo) ;
        //查询订单支付信息
        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderNo, String transId, String merchantNo);
        //余额付款
        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long userId,String accountNo,String amount,String orderNo,String payType);
    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void taxiSearchByPhoneQuerySuccess(TaxiCardQueryInfo info);
        /**
         * Like taxiSearchByNfcFail, this takes no message, so the view learns only that the lookup
         * failed.
         */
        void taxiSearchByPhoneQueryFail();
        void taxiSearchByNfcSuccess(TaxiCardQueryInfo info);
        void taxiSearchByNfcFail();
        void getBalanceSuccess(int balance);
        void getBalanceFail(String message);
        void orderApplySuccess(OrderApplyResp response);
        void queryPayResultSuccess(QueryPayResultResp response);
        void onlineAccountConsumeSuccess(ResultConsumeInfo response);
        void onFailure(int code, String message);
    }
}
