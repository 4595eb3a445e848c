/*
 * Covers password login with a verCode, user salt lookup, verification code requests and SMS login
 * with a messageId. Every Model call returns an Observable of BaseJson, and the View has paired
 * success and failure callbacks for each one. It also has two separate unregistered callbacks.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends IView {

        void loginSuccess();

        void loginFail(String msg);

        /**
         * A password mistake has its own callback apart from loginFail, though both carry only a
         * message string.
         */
        void userPwdMistake(String msg);

        void unregistered();

        void getVerifyCodeSuccess(BaseJson baseJson);

        void getVerifyCodeFail(String msg);

        void smsLoginSuccess();

        void smsLoginFail(String msg);

        /**
         * Receives the salt as a single String, while getUserSalt yields a whole UserSaltInfo, so
         * the string has to be taken out of that object first.
         */
        void getUserSaltSuccess(String userSalt);

        void getUserSaltFail(String msg);

        /**
         * Separate from unregistered; both take no arguments, so the View can only tell the cases
         * apart by which one is called.
         */
        void userUnregistered();
    }

    interface Model extends IModel {

        Observable<BaseJson<User>> login(String userId, String userPassword, String verCode);

        Observable<BaseJson<UserSaltInfo>> getUserSalt(String userId);

        Observable<BaseJson<User>> getVerifyCode(String userId, String message_methods);


        Observable<BaseJson<User>> smsLogin(String userId, String userPassword, String messageId);
    }
}
