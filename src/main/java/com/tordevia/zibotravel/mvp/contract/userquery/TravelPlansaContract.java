/*
 * Lists travel plans and deletes them. getTravelPlansList returns BaseJson<List<TravelPlansInfo>>,
 * and deleteTravelPlans takes a planId and returns an untyped BaseJson.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface TravelPlansaContract {

    interface View extends IView {

        void getTravelPlansListSuccess(List<TravelPlansInfo> list);

        void getTravelPlansListFial(String msg);

        /**
         * Receives both planId and a list position, but deleteTravelPlans sends only the planId,
         * so the position has to be kept by the caller and passed here.
         */
        void deleteTravelPlansSuccess(String planId,int position);

        void deleteTravelPlansFial(String msg);

        /**
         * A no-argument callback separate from getTravelPlansListSuccess and
         * getTravelPlansListFial.
         */
        void temporarilyNoData();
    }

    interface Model extends IModel {

        Observable<BaseJson<List<TravelPlansInfo>>> getTravelPlansList();

        Observable<BaseJson> deleteTravelPlans(String planId);
    }
}
