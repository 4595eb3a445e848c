package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface TransferAccountsContract {
    interface View extends c {
        void cancellationAccountSuccess();

        void cancellationAccountFail(String message);
    }

    interface Model extends a_2 {
        /**
         * All three arguments are Strings and are read by position.
         */
        Observable<BaseJson> cancellationAccount(String password,String cusName,String aesPwd);
    }
}
