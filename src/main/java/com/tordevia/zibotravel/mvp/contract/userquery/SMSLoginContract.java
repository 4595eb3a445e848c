package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * SMS login contract; its Model methods match LoginContract's getVerifyCode and smsLogin exactly.
 */
public interface SMSLoginContract {

    interface View extends c {

        void getVerifyCodeSuccess(BaseJson baseJson);

        void getVerifyCodeFail(String msg);

        void smsLoginSuccess();

        void smsLoginFail(String msg);

        /**
         * An unknown account is reported separately from smsLoginFail.
         */
        void unregistered();
    }

    interface Model extends a_2 {
        Observable<BaseJson<User>> getVerifyCode(String userId, String message_methods);

        Observable<BaseJson<User>> smsLogin(String userId, String userPassword, String messageId);
    }
}
