/*
 * Submits a travel plan described by AddTravePlansParams. The Model returns a BaseJson with no
 * payload type, and the View learns only success or failure through two callbacks that take no
 * arguments.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.AddTravePlansParams;

import io.reactivex.Observable;

public interface AddTravelPlansContract {

    interface View extends IView {

        void addTravePlansSuccess();

        void addTravePlansFail();
    }

    interface Model extends IModel {
        Observable<BaseJson> addTravePlans(AddTravePlansParams addTravePlansParams);
    }
}
