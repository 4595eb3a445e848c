package com.tordevia.zibotravel.mvp.contract.accountquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface OnlineAccountContract {
    interface View extends c {
        /**
         * The balance is an int here, while payment amounts elsewhere are longs.
         */
        void getAccountBalanceSuccess(int aaaBalance);

        void getAccountBalanceFail(String message);

    }


    interface Model extends a_2 {

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

    }
}
