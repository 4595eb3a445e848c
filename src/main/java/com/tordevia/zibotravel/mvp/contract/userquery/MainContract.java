/*
 * Checks for an app update. Unlike AboutUsContract and StartPageContract, the success callback
 * here takes the typed BaseJson<VersionUpdateInfo>, and the failure callback receives a message
 * string.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface MainContract {

    interface View extends IView {

        void checkUpdateSuccess(BaseJson<VersionUpdateInfo> VersionUpdateInfo);

        void checkUpdateFail(String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();
    }
}
