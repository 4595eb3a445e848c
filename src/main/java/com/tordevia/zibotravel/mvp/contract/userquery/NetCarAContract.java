/*
 * Declares requests for a user by phone number, a NetCarToken, a NetCarUrlInfo, the account
 * balance, a payment order, a pay result and an online account consume. The View callbacks receive
 * those results. getNetCarToken is wrapped in ResultNetCarEx instead of BaseJson, so its response
 * envelope differs from every other call here.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface NetCarAContract {

    interface View extends IView {

        void getBalanceSuccess(int balance);

        void getBalanceFail(String msg);

        /**
         * A single failure callback tagged with an int function code, which lets errors from
         * different requests share one method.
         */
        void onFailure(int functionCode, String error);

        /**
         * A no-argument callback kept apart from onFailure, so token problems never reach the
         * general error path through this method.
         */
        void onTokenInvalid();

        void getNetCardToken(NetCarToken tokenInfo);

        void getNetCardUrlSuccess(NetCarUrlInfo urlInfo);

        void getNetCardUrlFail();

        void onlineAccountConsumeSuccess(ResultConsumeInfo consumeInfo);

        void orderApplySuccess(OrderApplyResp orderApplyResp);

        void queryPayResultSuccess(QueryPayResultResp queryPayResultResp);
    }

    interface Model extends IModel {

        Observable<BaseJson<User>> getUserInfo(String phoneNum);

        /**
         * Takes routeId and routeApi, the same pair queryPayResult takes; queryPayResult
         * additionally takes a token.
         */
        Observable<ResultNetCarEx<NetCarToken>> getNetCarToken(String routeId, String routeApi);

        Observable<BaseJson<NetCarUrlInfo>> getNetCardUrl();

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        /**
         * Unlike the TravelGo and senile contracts, this payOrderApply takes functionType,
         * driverCardId and userCardId in place of orderId, userId, cardNo and token.
         * onlineAccountConsume below likewise takes only the amount, driverCardId and token.
         */
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long totalAmount, int functionType, String driverCardId, String userCardId);

        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String routeId, String routeApi, String token);

        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long totalAmount, String driverCardId, String token);
    }
}
