/*
 * Supports resetting a password in three steps. getSalt fetches a UserSaltInfo for a user id,
 * getVerifyCode asks for a code by user id and message_methods, and retrievePwd submits a new
 * password. The last two return BaseJson<User>, and the View has callbacks for the salt, the code,
 * the verified reset and unregistered.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface ForgetPwdContract {

    interface View extends IView {

        void getSaltSuccess(UserSaltInfo saltInfo);

        void getSaltFial();

        /**
         * The success path hands back both the verification code and the password as strings in a
         * single call.
         */
        void checkUpdateCodeVerCodeuccess(String verCode, String password);

        void getVerifyCodeSuccess();

        void getVerifyCodeFail(String msg);

        void unregistered();

        void checkUpdateCodeVerCodeFail(String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<UserSaltInfo>> getSalt(String userId);

        Observable<BaseJson<User>> retrievePwd(String userId, String userPassword);

        Observable<BaseJson<User>> getVerifyCode(String userId, String message_methods);
    }
}
