/*
 * Extends BasePayContract with a face-auth result lookup and a card query, both driven by the same
 * CardQueryParam. The Model re-declares four payment methods with @Override. Their SenileAuthInfo
 * and SenileCardInfo payloads match the types taken by the two View callbacks added here.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.senile;

import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.senile.CardQueryParam;
import com.tordevia.zibotravel.mvp.contract.base.BasePayContract;

import io.reactivex.Observable;

public interface SenileQueryContract {

    interface View extends BasePayContract.View {

        void onFaceAuthSuccess(SenileAuthInfo authInfo);

        void onSenileQuerySuccess(SenileCardInfo senileCardInfo);
    }

    interface Model extends BasePayContract.Model {

        @Override
        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        /**
         * Takes the same CardQueryParam type as senileCardQuery but answers with a SenileAuthInfo,
         * the type onFaceAuthSuccess receives.
         */
        Observable<BaseJson<SenileAuthInfo>> getAttestationResult(CardQueryParam cardQueryParam);

        @Override
        Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String orderId, String userId, String cardNo, String payPwd, String token);

        @Override
        Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int payType, String orderId, String userId, String cardNo, String token);

        @Override
        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderId, String userId, String token);

        Observable<BaseJson<SenileCardInfo>> senileCardQuery(CardQueryParam cardQueryParam);
    }
}
