/*
 * Requests a verification code, checks it, looks up the account balance and cancels the account.
 * The View has one success and one failure callback for each of these four requests.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface UpdateLoginPwdContract {

    interface View extends IView {

        void getVerifyCodeSuccess();

        void getVerifyCodeFial(String msg);

        void checkVerifyCodeSuccess();

        void checkVerifyCodeFial(String msg);

        /**
         * The balance arrives as an int, not the OnlineAcountInfo that getAccountBalance returns.
         */
        void getAccountBalanceSuccess(int balanceAmount);

        void getAccountBalanceFail(String msg);

        void cancellationAccountSuccess();

        void cancellationAccountFail(String msg);
    }

    interface Model extends IModel {

        //根据用户登录验证码
        Observable<BaseJson<User>> getVerifyCode(String phoneNum, String type);

        //验证验证码
        Observable<BaseJson> checkVerifyCode(String userId , String methodId, String userCardId);

        //获取账户余额
        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        /**
         * Takes the verification code and the token and returns an untyped BaseJson, so the View
         * learns only success or failure with a message.
         */
        Observable<BaseJson> cancellationAccount(String verCode, String token);
    }
}
