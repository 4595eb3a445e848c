/*
 * Declares the MVP pair for paying the open-QR-code fee and opening the code. The Model fetches
 * the fee and account balance, pays from the online account or applies a payment order, queries
 * the payment result, and finally opens the code by id. The View has a success callback for each
 * step. The shared onFailure takes an int type along with the message, and separate failure
 * callbacks cover the fee, the balance and the opening.
 */
package com.tordevia.zibotravel.mvp.contract.travel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface OpenQrCodeFeeContract {

    interface View extends IView {
        public void openQrCodeSuccess();

        public void openQrCodeFail(String message);

        void getOpenQrcodeFeeSuccess(OpenQrcodeFeeInfo info);

        void getOpenQrcodeFeeFail(String msg);

        void onFailure(int type, String msg);

        void onlineAccountConsumeSuccess(ResultConsumeInfo info);

        void orderApplySuccess(OrderApplyResp resp);

        void queryPayResultSuccess(QueryPayResultResp info);

        void getBalanceSuccess(int balance);

        void getBalanceFail(String msg);
    }

    interface Model extends IModel {
        /**
         * Identifies the payment by both an order number and a trade number, plus a request
         * account type, all passed as strings.
         */
        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderNo, String tradeNo, String requestAccountType);

        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String accountId, String axcChannelTradeNo);

        Observable<BaseJson<OnlineAcountInfo>>  getAccountBalance ();
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int payType, String tradeNo);

        Observable<BaseJson<OpenQrcodeFeeInfo>> getOpenQrcodeFee();

        Observable<BaseJson> openQrCode(String openCodeId);
    }
}
