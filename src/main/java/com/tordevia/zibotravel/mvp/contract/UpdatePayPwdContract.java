/*
 * Pairs a Model check of the current payment password, which returns an untyped BaseJson, with
 * View callbacks for a passing check or a failure message.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface UpdatePayPwdContract {
    interface View extends IView {
        void checkPayPwdScuess();

        void checkPayPwdFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson> checkPayPwd(String oldPayPwd);
    }
}
