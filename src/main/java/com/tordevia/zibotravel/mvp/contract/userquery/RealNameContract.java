/*
 * Submits real-name data through ReakNameParams. The Model's response wraps RealNameInfo, but the
 * success callback takes no argument, so that payload never reaches the View through this
 * interface; failures carry a message.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ReakNameParams;

import io.reactivex.Observable;

public interface RealNameContract {

    interface View extends IView {


        void goRealNameSuccess();

        void goRealNameFail(String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<RealNameInfo>> goRealName(ReakNameParams reakNameParams);
    }
}
