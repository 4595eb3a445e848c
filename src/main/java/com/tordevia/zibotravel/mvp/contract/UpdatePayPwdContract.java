package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface UpdatePayPwdContract {
    interface View extends c {
        /**
         * Success carries no data, and failure carries only a message.
         */
        void checkPayPwdScuess();

        void checkPayPwdFail(String message);
    }

    interface Model extends a_2 {
        /**
         * Takes only the old password and returns an untyped BaseJson.
         */
        Observable<BaseJson> checkPayPwd(String oldPayPwd);
    }
}
