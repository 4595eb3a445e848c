/*
 * Declares the MVP pair for network points: the Model fetches point records filtered by a
 * NetworkPointParam and the list of point types, and the View receives each list on success.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;

import io.reactivex.Observable;

import java.util.List;

public interface NetworkPointContract {

    interface View extends IView {
        void onPointSuccess(List<NetworkPointInfo> list);

        /**
         * Only the points request has a failure callback; the View declares none for point types.
         */
        void onPointFailure(String message);

        void onPointTypeSuccess(List<PointTypeInfo> list);

    }

    interface Model extends IModel {
        Observable<BaseJson<List<NetworkPointInfo>>> allThePoints(NetworkPointParam param);

        Observable<BaseJson<List<PointTypeInfo>>> allThePointTypes();
    }
}
