/*
 * Declares the View and Model pair for turn-by-turn route planning. The View receives
 * BusRouteResult and PoiItem search results, each with its own failure callback, plus an
 * assessment result and a general netWorkFail. The Model fetches business lines and car types by
 * city code wrapped in ResultNetCarEx, while getCarAssess returns a BaseJson.
 */
package com.tordevia.zibotravel.mvp.contract.busquery;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarBusinessLine;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarType;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface TurnByTurnContract {
    interface View extends IView {
        void searchRouteSuccess(BusRouteResult result);
        void searchRouteFail(String message);
        void  poiSearchSuccess(List<PoiItem> resultDatas , boolean searchIndex);
        void poiSearchFail(String message);

        /**
         * Hands back the request alongside the result, so the View knows which RequestNetCarAssess
         * produced this NetCarAssess.
         */
        void onNetCarAssessSuccess(NetCarAssess mPriceEsting, RequestNetCarAssess mFormCarAssess);

        void netWorkFail();
    }

    interface Model extends IModel {

        Observable<ResultNetCarEx<List<NetCarBusinessLine>>> getCarBusiness(String cityCode);

        Observable<ResultNetCarEx<List<NetCarType>>> getCarType(String cityCode);

        Observable<BaseJson<NetCarAssess>> getCarAssess(RequestNetCarAssess mFormRequestNetCarAssess);
    }
}
