/*
 * Declares a single model call, loginByPwd, which takes a user id and password and returns
 * BaseJson<User>. Its View adds nothing beyond IView.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface LoginTestContract {

    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<BaseJson<User>> loginByPwd(String userId, String userPassword);
    }
}
