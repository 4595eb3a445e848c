package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * Checks the old password before a change.
 */
public interface EnteroldPwdContract {

    interface View extends c {

        void checkVerifyOldPwdSuccess();

        void checkVerifyOldPwdFail(String msg);
    }

    interface Model extends a_2 {

        /**
         * oldPwd comes before userId, the reverse of most userId-first calls here; both are
         * Strings, so a swap compiles.
         */
        Observable<BaseJson> checkVerifyOldPwd(String oldPwd, String userId);
    }
}
