/*
 * Requests the account balance, user info by token, and a MessageListInfo through
 * msgUnReadSizeNew, each wrapped in BaseJson. The View's callbacks cover only the balance and the
 * message list.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface MyContract {

    interface View extends IView {

        /**
         * Receives the balance as an int, not the OnlineAcountInfo that getAccountBalance returns.
         */
        void getAccountBalanceSuccess(int balanceAmount);

        void getAccountBalanceFail(String msg);

        void getMessageListSuccess(MessageListInfo messageListInfo);

        void getMessageListFail();
    }

    interface Model extends IModel {

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

        Observable<BaseJson<User>> getUserInfo(String token);

        Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew();
    }
}
