/*
 * Has the same shape as LoginContract's SMS path: getVerifyCode and smsLogin use identical
 * parameter lists and return BaseJson<User>. The View gets the raw BaseJson when a code is sent,
 * no data when login succeeds, message strings on failure, and a separate unregistered callback.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SMSLoginContract {

    interface View extends IView {

        void getVerifyCodeSuccess(BaseJson baseJson);

        void getVerifyCodeFail(String msg);

        void smsLoginSuccess();

        void smsLoginFail(String msg);

        void unregistered();
    }

    interface Model extends IModel {
        Observable<BaseJson<User>> getVerifyCode(String userId, String message_methods);

        Observable<BaseJson<User>> smsLogin(String userId, String userPassword, String messageId);
    }
}
