/*
 * Sends a TourismYearCardQueryParam through the Model and gets back an Observable of BaseJson
 * wrapping TourismYearCardQueryInfo. The View receives either the unwrapped info or a failure
 * message string.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;

import io.reactivex.Observable;

public interface TravelGoQueryContract {

    interface View extends IView {

        void tourTicketQuerySuccess(TourismYearCardQueryInfo queryInfo);

        void tourTicketQueryFail(String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam param);
    }
}
