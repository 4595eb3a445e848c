/*
 * Checks an old password against a user id. The Model returns an untyped BaseJson, and the View
 * gets either a bare success callback or a failure carrying a message.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface EnteroldPwdContract {

    interface View extends IView {

        void checkVerifyOldPwdSuccess();

        void checkVerifyOldPwdFail(String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson> checkVerifyOldPwd(String oldPwd, String userId);
    }
}
