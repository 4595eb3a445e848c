/*
 * Pairs a Model call that sends the new, old and repeated new payment passwords with View
 * callbacks for success or a failure message.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SetPayPwdContract {
    interface View extends IView {
        void updatePwdSuccess();

        void updatePwdFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson> updatePwd(String newPayPwd,String oldPayPwd, String reNewPayPwd);
    }
}
