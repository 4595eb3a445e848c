/*
 * Declares a shared View and Model pair for payment flows. The Model covers balance lookup,
 * consuming from the online account, applying for a payment order and querying its result. Only
 * onFailure is abstract in the View; the four success callbacks default to empty bodies, so a View
 * implements just those for the calls it makes.
 */
package com.tordevia.zibotravel.mvp.contract.base;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface BasePayContract {
     interface Model extends IModel {
        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long orderamt, String orderid, String aesiuntPwd, String subMerller, String orderIsser, String orderIsserName);

        Observable<BaseJson<OrderApplyResp>> payOrderApply(long orderamt, int poderTit, String orderBody, String oderid, String useOderNumber, String timer);

        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderId, String mchtSp, String ordamt);

    }

    interface View extends IView {
        void onFailure(String errorMsg);

        /**
         * The balance arrives as an int, while the consume and order-apply amounts go out as long.
         */
        default void getBalanceSuccess(int balance) {}

        default void onlineAccountConsumeSuccess(ResultConsumeInfo data) {}

        default void orderApplySuccess(final OrderApplyResp data) {}

        default void queryPayResultSuccess(final QueryPayResultResp data){}
    }
}
