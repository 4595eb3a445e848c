/*
 * Pairs a Model call, appFirstStart, that returns an untyped BaseJson with a single View callback,
 * onInstallCountSuccess, which carries no data.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface GuideContract {
    interface View extends IView {
        void onInstallCountSuccess();

    }

    interface Model extends IModel {
        Observable<BaseJson> appFirstStart();
    }
}
