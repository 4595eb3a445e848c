/*
 * Registers a user. getVerifyCode takes a user id and message_methods, and register takes the user
 * id, configPwd and a messageId, both returning BaseJson<User>. The View's success callbacks
 * receive the raw untyped BaseJson, and its failures receive a message string.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface RegisterContract {

    interface View extends IView {

        void getVerifyCodeSuccess(BaseJson baseJson);

        void getVerifyCodeFail(String msg);

        void registerSuccess(BaseJson baseJson);

        void registerFail(String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<User>> getVerifyCode(String userId, String message_methods);

        Observable<BaseJson<User>> register(String userId, String configPwd, String messageId);
    }
}
