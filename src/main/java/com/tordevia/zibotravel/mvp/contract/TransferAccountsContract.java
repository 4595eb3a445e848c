/*
 * Pairs a Model call that cancels an account from a password, a cusName and an aesPwd value with
 * View callbacks for success or a failure message.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface TransferAccountsContract {
    interface View extends IView {
        void cancellationAccountSuccess();

        void cancellationAccountFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson> cancellationAccount(String password,String cusName,String aesPwd);
    }
}
