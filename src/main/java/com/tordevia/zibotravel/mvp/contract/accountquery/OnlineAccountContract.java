/*
 * Pairs a Model balance query returning OnlineAcountInfo with View callbacks; on success the View
 * gets the balance as an int rather than the whole response object.
 */
package com.tordevia.zibotravel.mvp.contract.accountquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface OnlineAccountContract {
    interface View extends IView {
        void getAccountBalanceSuccess(int aaaBalance);

        void getAccountBalanceFail(String message);

    }


    interface Model extends IModel {

        Observable<BaseJson<OnlineAcountInfo>> getAccountBalance();

    }
}
