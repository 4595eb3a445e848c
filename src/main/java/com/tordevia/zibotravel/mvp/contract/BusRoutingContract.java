/*
 * Declares the View and Model pair for a paged route list. The Model fetches one page of
 * BusRoutingInfo by page size, route type and page number. The View gets that page's ScanInfoData
 * items with a count, or an error message.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.ScanInfoData;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface BusRoutingContract {
    interface View extends IView {
        void getRouteListSuccess(List<ScanInfoData> routeListBeans, int count);

        void getRouteListFailure(String error);

    }

    interface Model extends IModel {
        Observable<BaseJson<BusRoutingInfo>> getQrRoutingList(int pageSize , String routeType ,  int pageNo  );
    }
}
