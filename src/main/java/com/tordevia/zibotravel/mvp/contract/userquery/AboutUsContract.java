/*
 * Checks for an app version update. The Model returns BaseJson<VersionUpdateInfo>, the View's
 * success callback takes the raw untyped BaseJson envelope, and failure passes nothing.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface AboutUsContract {

    interface View extends IView {

        void checkUpdateSuccess(BaseJson baseJson);

        void checkUpdateFail();
    }

    interface Model extends IModel {

        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();
    }
}
