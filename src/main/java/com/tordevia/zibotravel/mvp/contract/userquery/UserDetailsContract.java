/*
 * Declares the view callbacks and model calls for reading and updating a user's details, keyed by
 * mobile number. Each model call returns an Observable of a BaseJson wrapper, and the view reports
 * each outcome through a paired success or fail callback.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface UserDetailsContract {
    interface View extends IView {
        void getUserInfoSuccess(User user);

        void getUserInfoFail(String desc);

        void updateUserInfoSuccess(User user);

        void updateUserInfoFail(String desc);
    }

    interface Model extends IModel {
        Observable<BaseJson<User>> getUserInfo(String mobile);

        Observable<BaseJson<User>> updateUserInfo(String mobile, String realName, String sex, String birthday, String address);
    }
}
