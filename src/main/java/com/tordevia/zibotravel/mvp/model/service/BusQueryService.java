/*
 * Declares the bus query endpoints as a Retrofit interface. Each is a POST under gps/busModule
 * that sends the caller's string as a header named "header" plus a body object, and returns an
 * Observable of BaseJson. They cover combined bus search, lines, stops, arrival reminders, saved
 * stations and travel plans. Several paths share a request or reply type, so one params class or
 * one BusLineInfo parse serves more than one endpoint.
 */
package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.CollectionId;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusNumberInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.CollectionInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.ComBinationBusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.AddTravePlansParams;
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
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.DeleteTraveParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * makeRemind and cancelRemind post the same BusLineRemindParams class to different paths. Both
 * return untyped BaseJson, as do cancelCollection, addTravePlansa and deleteTravePlansa, so none
 * of these calls yields a typed result. getBusLineInfo, getBusLineInfoByName and
 * refreshBusLineInfo all decode into BusLineInfo and differ only in their request type:
 * GetBusLineInfoByIdParams, GetBusLineInfoByNameParams and RefreshBusLineInfoParams. collect
 * returns a CollectionId, while cancelCollection takes its own CancelCollectionParams.
 * getTravePlansaList posts an empty NoBodyParams and reads back a List of TravelPlansInfo. Each
 * request runs only when its Observable is subscribed, and HTTP errors surface through onError.
 */
public interface BusQueryService {

    /**
     * 综合公交查询
     * @param req
     * @return
     */
    @POST("gps/busModule/selectBus")
    Observable<BaseJson<ComBinationBusInfo>> getBusQuery(@Header("header") String header, @Body SearchBusParams req);

    /**
     * 取消车辆到站提醒
     */
    @POST("gps/busModule/cancleArrivalReminder")
    Observable<BaseJson> cancelRemind(@Header("header") String header, @Body BusLineRemindParams req);

    /**
     * 车辆到站提醒
     */
    @POST("gps/busModule/arrivalReminder")
    Observable<BaseJson> makeRemind(@Header("header") String header, @Body BusLineRemindParams req);

    /**
     * 附近站点查询
     * @param req
     * @return
     */
    @POST("gps/busModule/nearStations")
    Observable<BaseJson<List<NearSiteInfo>>> getNearSite(@Header("header") String header, @Body NearSiteParams req);

    /**
     * 根据经纬度获取被收藏的站点信息列表
     */
    @POST("gps/busModule/collectionLineList")
    Observable<BaseJson<CollectionInfo>> queryCollectionInfo(@Header("header") String header, @Body LatLonInfoParams req);

    /**
     * 站点收藏
     */
    @POST("gps/busModule/collectionLine")
    Observable<BaseJson<CollectionId>> collect(@Header("header") String header, @Body CollectStationParams params);

    /**
     * 删除收藏的公交站点
     */
    @POST("gps/busModule/deleteCollection")
    Observable<BaseJson> cancelCollection(@Header("header") String header, @Body CancelCollectionParams params);

    /**
     * 根据线路ID查询公交路线信息
     */
    @POST("gps/busModule/getLineInfo")
    Observable<BaseJson<BusLineInfo>> getBusLineInfo(@Header("header") String header, @Body GetBusLineInfoByIdParams params);

    /**
     * 根据线路名称获取公交线路详细信息
     */
    @POST("gps/busModule/getLineInfoByLineName")
    Observable<BaseJson<BusLineInfo>> getBusLineInfoByName(@Header("header") String header, @Body GetBusLineInfoByNameParams params);

    /**
     * 公交号牌查询
     */
    @POST("gps/busModule/busSearch")
    Observable<BaseJson<List<BusNumberInfo>>> busSearch(@Header("header") String header, @Body SearchBusNumberParams params);

    /**
     * 站点所含线路查询
     */
    @POST("gps/busModule/siteContainsLines")
    Observable<BaseJson<StationDetailInfo>> queryStationDetailInfo(@Header("header") String header, @Body QueryStationDetailParams params);

    /**
     * 刷新公交线路信息
     */
    @POST("gps/busModule/refreshBusInfo")
    Observable<BaseJson<BusLineInfo>> refreshBusLineInfo(@Header("header") String header, @Body RefreshBusLineInfoParams params);

    /**
     * 保存行程计划
     */
    @POST("gps/busModule/addTravelPlan")
    Observable<BaseJson> addTravePlansa(@Header("header") String header, @Body AddTravePlansParams params);
    /**
     * 删除行程计划
     */
    @POST("gps/busModule/deleteTravelPlan")
    Observable<BaseJson> deleteTravePlansa(@Header("header") String header, @Body DeleteTraveParams params);
    /**
     * 行程计划列表
     */
    @POST("gps/busModule/travelPlanList")
    Observable<BaseJson<List<TravelPlansInfo>>> getTravePlansaList(@Header("header") String header, @Body NoBodyParams params);
}
