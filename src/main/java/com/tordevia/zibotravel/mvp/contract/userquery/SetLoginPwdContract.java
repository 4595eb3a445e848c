/*
 * Changes the login password by sending the old, new and confirmation passwords, and returns
 * BaseJson<UpdatePwdInfo>. The View has success and failure callbacks for the update.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.UpdatePwdInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface SetLoginPwdContract {

    interface View extends IView {

        void updatePwdSuccess();

        void updatePwdFail(String msg);

        /**
         * A no-argument callback distinct from updatePwdFail, so a password mismatch arrives
         * without any message text.
         */
        void pwdDifferent();
    }

    interface Model extends IModel {

        Observable<BaseJson<UpdatePwdInfo>> updatePwd(String oldPwd,String newPwd,String cnfPwd);
    }
}
