/*
 * Declares the requests and callbacks for a top-up flow. The Model covers account balance, payment
 * order apply, online account consume, pay result query, order validation and a
 * TourismYearCardQueryInfo query. Every Model method returns an Observable of BaseJson, and each
 * request has a matching success callback on the View. Errors are reported through onFailure and
 * the specific fail callbacks.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;

import io.reactivex.Observable;

public interface TravelGoTopUpContract {

    interface View extends IView {

        /**
         * The View gets the balance as a plain int rather than the OnlineAcountInfo that
         * getAccountBalance yields, so the number has to be pulled out of that object before this
         * call.
         */
        void getBalanceSuccess(int balance);

        void getBalanceFail(String msg);

        /**
         * A single failure callback tagged with an int function code, which lets errors from
         * several different requests arrive through the same method.
         */
        void onFailure(int functionCode, String error);

        void onlineAccountConsumeSuccess(ResultConsumeInfo data);

        void orderApplySuccess(OrderApplyResp orderApplyResp);

        void orderValidateFial();

        /**
         * orderValidate has three View outcomes: orderValidateFial with no data, this success
         * callback, and orderValidateFialPay, which also carries the QueryAbnormalOrderInfo even
         * though it is a failure.
         */
        void orderValidateSuccess(QueryAbnormalOrderInfo verifyOrderInfo);

        void orderValidateFialPay(QueryAbnormalOrderInfo verifyOrderInfo);

        void queryPayResultSuccess(QueryPayResultResp queryPayResultResp);

        void tourTicketQuerySuccess(TourismYearCardQueryInfo queryInfo);

        void tourTicketQueryFail();
    }

    interface Model extends IModel {

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();


        /**
         * payOrderApply and onlineAccountConsume share amount as a long plus orderId, userId,
         * cardNo and token; apply adds payType, and consume adds payPwd.
         */
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int payType, String orderId, String userId, String cardNo, String token);


        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderId, String userId, String token);


        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String orderId, String userId, String cardNo, String payPwd, String token);


        Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(QueryAbnormalOrderParam statusCardTopupParams);



        Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam body);
    }
}
