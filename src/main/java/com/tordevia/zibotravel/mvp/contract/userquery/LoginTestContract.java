package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * View adds no callbacks; only the Model call is declared.
 */
public interface LoginTestContract {

    interface View extends c {

    }

    interface Model extends a_2 {
        /**
         * Takes only userId and password, without the verCode that LoginContract.login needs.
         */
        Observable<BaseJson<User>> loginByPwd(String userId, String userPassword);
    }
}
