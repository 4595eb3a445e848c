/*
 * Builds signed requests for bus lines, stations, favourites, reminders, route search and banners.
 * Most methods copy their arguments into a new params object and pass it with the injected Gson to
 * SignHelper for a header and a sign. The sign is stored on the params, and the Retrofit
 * Observable from BusQueryService, AdvertisementService or CustomBusService is returned. poiSearch
 * is the only method that makes no service call. mGson comes from field injection after
 * construction and is set to null in onDestroy, so the request methods depend on being called
 * between those two points.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import android.app.Application;
import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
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
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.BusLineRemindParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.CancelCollectionParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.CollectStationParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.GetBusLineInfoByIdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.GetBusLineInfoByNameParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.LatLonInfoParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.NearSiteParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.QueryStationDetailParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.RefreshBusLineInfoParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.SearchBusNumberParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.SearchBusParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;
import com.tordevia.zibotravel.mvp.model.service.BusQueryService;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class BusQueryModel extends BaseModel implements BusQueryContract.Model {
    /**
     * Read by every request method except poiSearch when signing; null before injection and after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public BusQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends line number, current station, direction and both coordinates. The response is a
     * BusLineInfo wrapped in BaseJson.
     */
    @Override
    public Observable<BaseJson<BusLineInfo>> getBusLineInfoById(String lineNo, String nowStationName, String busDirection, String longitude, String latitude) {
        // All fields are set before SignHelper runs, because it receives this object; a field set
        // after the signing call would be sent but would not have been present when the sign was
        // produced.
        GetBusLineInfoByIdParams infoParams = new GetBusLineInfoByIdParams();
        infoParams.setLineNo(lineNo);
        infoParams.setNowStationName(nowStationName);
        infoParams.setBusDirection(busDirection);
        infoParams.setLatitude(latitude);
        infoParams.setLongitude(longitude);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, infoParams);
        infoParams.setSign(headerAndSign.getSign());

        // The header and sign come from the same SignHelper result, so they belong together and
        // are not reused across calls.
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).getBusLineInfo(headerAndSign.getHeader(), infoParams);
    }

    /**
     * Same line, station and direction as getBusLineInfoById but without coordinates. It uses
     * RefreshBusLineInfoParams and the refreshBusLineInfo endpoint, and returns the same
     * BusLineInfo type.
     */
    @Override
    public Observable<BaseJson<BusLineInfo>> refreshBusLineInfoById(String lineNo, String nowStationName, String busDirection) {
        RefreshBusLineInfoParams infoParams = new RefreshBusLineInfoParams();
        infoParams.setLineNo(lineNo);
        infoParams.setNowStationName(nowStationName);
        infoParams.setBusDirection(busDirection);
        
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, infoParams);
        infoParams.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).refreshBusLineInfo(headerAndSign.getHeader(), infoParams);
    }

    @Override
    public Observable<List<PoiItem>> poiSearch(Context mContext, String queryType, String city, String keyWord) {
        // No search is performed; an empty list is emitted while the emitter is not disposed.
        return Observable.create(new ObservableOnSubscribe<List<PoiItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PoiItem>> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    // A new ArrayList is created for each subscription, so a subscriber that
                    // changes its list does not affect other subscribers.
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Only latitude and longitude are copied into NearSiteParams before signing. The result is a
     * list of NearSiteInfo.
     */
    @Override
    public Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(Context mContext, String longitude, String latitude, String radius) {
        NearSiteParams params = new NearSiteParams();
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).getNearSite(headerAndSign.getHeader(), params);
    }

    /**
     * Lookup by station name. The name goes into QueryStationDetailParams and the response is
     * StationDetailInfo from queryStationDetailInfo.
     */
    @Override
    public Observable<BaseJson<StationDetailInfo>> queryBusLineInfo(String stationName) {
        QueryStationDetailParams params = new QueryStationDetailParams();
        params.setStationName(stationName);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).queryStationDetailInfo(headerAndSign.getHeader(), params);
    }

    /**
     * The station name argument is stored as the select name, and getBusQuery answers with a
     * ComBinationBusInfo.
     */
    @Override
    public Observable<BaseJson<ComBinationBusInfo>> searchBus(String stationName) {
        SearchBusParams params = new SearchBusParams();
        params.setSelectName(stationName);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).getBusQuery(headerAndSign.getHeader(), params);
    }

    /**
     * The busid string is sent unchanged, and the response is a list of BusNumberInfo.
     */
    @Override
    public Observable<BaseJson<List<BusNumberInfo>>> searchBusNumber(String busid) {
        SearchBusNumberParams params = new SearchBusNumberParams();
        params.setBusid(busid);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).busSearch(headerAndSign.getHeader(), params);
    }

    /**
     * Takes no arguments. The same fixed client type and banner type strings are sent on every
     * call, and the request goes to AdvertisementService rather than BusQueryService.
     */
    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getBusQueryAdvertisement() {
        AdvertisementParams params = new AdvertisementParams();
        params.setClientType("1");
        params.setBannerType("3");
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getAdvertisement(headerAndSign.getHeader(), params);
    }

    /**
     * Shares CollectStationParams and the collect endpoint with collectStation. Here only lineNo
     * is set, so the station fields stay unset.
     */
    @Override
    public Observable<BaseJson<CollectionId>> collectLine(String lineNo) {
        CollectStationParams params = new CollectStationParams();
        params.setLineNo(lineNo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).collect(headerAndSign.getHeader(), params);
    }

    /**
     * Sets the station name and the line name of the station but leaves lineNo unset, the opposite
     * of collectLine. Both return a CollectionId.
     */
    @Override
    public Observable<BaseJson<CollectionId>>  collectStation(String stationName, String lineNameOfStation) {
        CollectStationParams params = new CollectStationParams();
        params.setStationName(stationName);
        params.setLineNameOfStation(lineNameOfStation);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).collect(headerAndSign.getHeader(), params);
    }

    /**
     * Takes latitude first, then longitude, the reverse of getBusLineInfoById and
     * getSearchBusStationNearBy; callers must match each method's own order.
     */
    @Override
    public Observable<BaseJson<CollectionInfo>> queryCollectionInfo(String latitude, String longitude) {
        LatLonInfoParams params = new LatLonInfoParams();
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).queryCollectionInfo(headerAndSign.getHeader(), params);
    }

    /**
     * Sends only the collection id string given by the caller.
     */
    @Override
    public Observable<BaseJson> cancelCollection(String collectionId) {
        CancelCollectionParams params = new CancelCollectionParams();
        params.setCollectionId(collectionId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).cancelCollection(headerAndSign.getHeader(), params);
    }

    /**
     * The stationName argument is stored in the params' nowStationName field, next to line number
     * and direction.
     */
    @Override
    public Observable<BaseJson> makeRemind(String lineNo, String busDirection, String stationName) {
        BusLineRemindParams params = new BusLineRemindParams();
        params.setLineNo(lineNo);
        params.setBusDirection(busDirection);
        params.setNowStationName(stationName);

        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).makeRemind(headerAndSign.getHeader(), params);
    }

    /**
     * Reuses BusLineRemindParams with only line number and direction set, so no station name is
     * sent when cancelling.
     */
    @Override
    public Observable<BaseJson> cancelRemind(String lineNo, String busDirection) {
        BusLineRemindParams params = new BusLineRemindParams();
        params.setLineNo(lineNo);
        params.setBusDirection(busDirection);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).cancelRemind(headerAndSign.getHeader(), params);
    }

 /**
  * Identifies the line by start station, end station and line name instead of line number. The
  * response type is the same as getBusLineInfoById.
  */
 @Override
    public Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(String startingStation, String endingStation, String lineName) {
        GetBusLineInfoByNameParams params = new GetBusLineInfoByNameParams();
        params.setStartStation(startingStation);
        params.setEndStation(endingStation);
        params.setLineName(lineName);

        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).getBusLineInfoByName(headerAndSign.getHeader(), params);
    }

    /**
     * Unlike the other methods, the caller builds the params. The sign is written onto the
     * caller's object, so an object reused for a second call reaches SignHelper with the earlier
     * sign still set. The request goes to CustomBusService.
     */
    @Override
  public Observable<BaseJson<SitesRouteNoInfo>> searchRouteOrSite(RouteSearchParam param) {
    HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
    param.setSign(headerAndSign.getSign());
    return mRepositoryManager.obtainRetrofitService(CustomBusService.class).searchRouteOrSite(headerAndSign.getHeader(), param);
    }


    /**
     * After this, request methods would hand a null Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
