/*
 * Declares the View and Model pair for account top-up. The Model exposes Observable streams, each
 * wrapped in BaseJson, for the minimum-consumption query, amount validation, order application,
 * payment-result query and advertisements. The View receives their outcomes as success or failure
 * callbacks.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface AccountRechargeActivityContract {
    interface View extends IView {
        void onFailure(String error);

        /**
         * The minimum arrives as a long, the same type the Model's orderApply and
         * payAmountValidate take for amounts.
         */
        void getMinConsum(long minConsum);

        void payAmountValidateSuccess();

        void orderApplySuccess(OrderApplyResp resp);

        void orderApplyFail(String error);

        void queryPayResultSuccess(QueryPayResultResp resp);

        void queryPayFail(String error);

        void showBanner(List<AdvertisementInfo> data);

    }

    interface Model extends IModel {

        Observable<BaseJson<MinConsumInfo>> getMinConsum();

        Observable<BaseJson<OrderApplyResp>> orderApply(long amount, int payType);

        /**
         * The BaseJson has no type argument, so the caller gets no typed payload beyond BaseJson
         * itself.
         */
        Observable<BaseJson> payAmountValidate(long amount);

        Observable<BaseJson<QueryPayResultResp>> queryPayResult(String orderId, String authCode, String totalFee);

        Observable<BaseJson<List<AdvertisementInfo>>> getAccountAdvertisement();
    }
}
