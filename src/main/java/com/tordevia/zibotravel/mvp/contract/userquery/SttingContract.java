/*
 * Declares logout, an order validation query, a balance lookup and a check by token for whether a
 * password is set. The View has callbacks for each outcome, including a registered and
 * unregistered pair and a no-data case for order validation.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.CheckSetPwdInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SttingContract {

    interface View extends IView {

        void outLoginSuccess(String msg);

        void outLoginFial(String msg);

        void checkIsPassWordFial(String msg);

        /**
         * registered and unregistered take no arguments, so whatever reaches them carries no data
         * beyond which of the two was called.
         */
        void unregistered();

        void registered();

        /**
         * The balance arrives as an int, not the OnlineAcountInfo that getAccountBalance returns.
         */
        void getAccountBalanceSuccess(int balanceAmount);

        void getAccountBalanceFail(String msg);

        void queryOrderValidateSuccess(QueryAbnormalOrderInfo queryOrderInfo);

        /**
         * The alternative to queryOrderValidateSuccess; it carries no QueryAbnormalOrderInfo.
         */
        void queryOrderValidateNo();
    }

    interface Model extends IModel {

        Observable<BaseJson<User>> outLogin();

        Observable<BaseJson<QueryAbnormalOrderInfo>> queryOrderValidate();

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        Observable<BaseJson<CheckSetPwdInfo>> checkIsSetPassword(String token);
    }
}
