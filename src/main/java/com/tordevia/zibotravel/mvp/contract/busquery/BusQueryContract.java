/*
 * Declares several views and a single shared Model for bus queries: nearby stations, the query
 * main screen, route planning, saved lines, line detail and its map, station detail, and search.
 * Every view extends IView, and three declare no methods of their own. The Model mixes POI search,
 * which returns plain PoiItem lists, with calls that return BaseJson-wrapped Observables for
 * lines, stations, collections, reminders, advertisements and searches.
 */
package com.tordevia.zibotravel.mvp.contract.busquery;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.CollectionId;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.ComBinationBusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesRouteNoInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;

import io.reactivex.Observable;

import java.util.List;

public interface BusQueryContract {
    interface NearByStationMainView extends IView {
        void go2StationDetail(String stationId);
        void sendPoiItems(List<NearSiteInfo>  datas);
    }

    interface BusQueryMainView extends IView {
        void showBanner(List<AdvertisementInfo> banner);
    }

    interface RoutePlanningMainView extends IView {

    }

    interface CollectionLineMainView extends IView {

    }

    /**
     * The first and second car each have a data callback and a matching no-data callback, and
     * refresh results come through their own pair, apart from the initial load.
     */
    interface BusLineInfoView extends IView {
        void getBusLineInfoSuccess(BusLineInfo data);

        void getBusLineInfoFail(String error);

        void getFirstCardInfoSuccess(BusLineInfo.FirstCarBean data);

        void getSecondCardInfoSuccess(BusLineInfo.SecondCarBean data);

        void getAllStationSuccess(List<BusLineInfo.AllStationsBean> data);

        /**
         * Carries a flag, a message and the line id, so the View can tell which line the result
         * belongs to.
         */
        void doCollectionSuccess(boolean flag, String message, String lineId);

        void doRemindSuccess(boolean flag, String stationId);

        void noFirstCar();

        void noSecondCar();

        void refreshSuccess(BusLineInfo data);

        void refreshFail(String error);
    }

    interface BusLineInfoMapView extends IView {
        void getOnLineBusesSuccess(List<BusLineInfo.OnlineBusesBean> data);

        void refreshError(String message);

    }

    /**
     * isEnableCollect and collectionStatus take only a flag, while collectStationFail is the one
     * callback here that carries a message.
     */
    interface StationDetailView extends IView {
        void isEnableCollect(boolean flag);

        void collectionStatus(boolean flag);

        void collectStationSuccess(boolean flag);

        void collectStationFail(String message);
    }

    interface SearchAllView extends IView {
        void onSaveHistory(String keyword);
    }
    interface SearchNumberView extends IView {

    }

    interface Model extends IModel {
        /**
         * Unlike most Model calls, this returns PoiItem lists directly rather than BaseJson. Like
         * getSearchBusStationNearBy, it needs a Context. The page index is passed as a string.
         */
        Observable<List<PoiItem>> poiSearch(Context context ,String ketword,String currentCity , String pageIndex );

        Observable<BaseJson> cancelCollection(String collectionId);

        Observable<BaseJson<CollectionId>> collectStation(String lineId, String stationId);

        Observable<BaseJson<CollectionInfo>> queryCollectionInfo(String collectionType, String lineId);

        /**
         * Takes both the reminder id and the station id, whereas makeRemind takes an appId, a line
         * id and the current station.
         */
        Observable<BaseJson> cancelRemind(String remindId, String stationId);

        Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(String lineName, String cityCode, String currentTime);

        /**
         * Looks a line up by id rather than by name and also takes start and end station ids;
         * refreshBusLineInfoById takes the same first three arguments without them.
         */
        Observable<BaseJson<BusLineInfo>> getBusLineInfoById(String lineId, String cityCode, String currentTime,String startStationId,String endStationId);

        Observable<BaseJson<BusLineInfo>> refreshBusLineInfoById(String lineId, String cityCode, String currentTime);

        Observable<BaseJson<CollectionId>> collectLine(String collectionId);

        Observable<BaseJson<StationDetailInfo>> queryBusLineInfo(String lineId);

        Observable<BaseJson<SitesRouteNoInfo>> searchRouteOrSite(RouteSearchParam param);

        Observable<BaseJson> makeRemind(String appId, String lineId,String currentStation);

        Observable<BaseJson<List<AdvertisementInfo>>> getBusQueryAdvertisement();

        Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(Context context,String currentdot, String stationdot, String radius);


        /**
         * searchBus returns one combined ComBinationBusInfo, while searchBusNumber returns a
         * BusNumberInfo list; both take the same keyword argument.
         */
        Observable<BaseJson<ComBinationBusInfo>> searchBus(String ketword);


        Observable<BaseJson<List<BusNumberInfo>>> searchBusNumber(String ketword);
    }
}
