package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesRouteNoInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketCodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketRefundInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketRefundParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 定制公交
 */
public interface CustomBusService {

    /**
     * 查询全部线路
     */
    @POST("bus/customBus/selectAllRouteList")
    Observable<BaseJson<CustomRouteInfo>> selectAllRouteList(
            @Header("header") String header,
            @Body NoBodyParams params);

    /**
     * 查询司机车辆信息
     */
    @POST("bus/customBus/getDriverInfo")
    Observable<BaseJson<BusDriverInfo>> getDriverInfo(
            @Header("header") String header,
            @Body NoBodyParams params);

    /**
     * 车辆路线更新二维码
     */
    @POST("bus/customBus/carRouteUpdateQrcode")
    Observable<BaseJson<DriverNewCodeInfo>> carRouteUpdateQrcode(
            @Header("header") String header,
            @Body RouteUpdateParam params);

    /**
     * 乘车码生成
     */
    @POST("bus/customBus/getTicketCode")
    Observable<BaseJson<TicketCodeInfo>> getTicketCode(
            @Header("header") String header,
            @Body TicketCodeParam params);

    /**
     * 据乘车码查询购票记录
     */
    @POST("bus/customBus/selectTicketStatus")
    Observable<BaseJson<CustomTicketInfo>> selectTicketStatus(
            @Header("header") String header,
            @Body TicketCodeParam params);

    /**
     * 定制公交线路定制
     */
    @POST("bus/customBus/routeCustomization")
    Observable<BaseJson<String>> routeCustomization(
            @Header("header") String header,
            @Body BusCustomParam params);

    /**
     * 定制公交获取三条当日有效、未过期的线路
     */
    @POST("bus/customBus/getThreeRouteList")
    Observable<BaseJson<CustomRouteInfo>> getThreeRouteList(
            @Header("header") String header,
            @Body RouteQueryParam params);

    /**
     * 定制公交线路定制-有搜索条件
     */
    @POST("bus/customBus/selectRouteList")
    Observable<BaseJson<CustomRouteInfo>> selectRouteList(
            @Header("header") String header,
            @Body BusCustomParam params);

    /**
     * 搜索线路
     */
    @POST("bus/customBus/searchRoute")
    Observable<BaseJson<CustomRouteInfo>> searchRoute(
            @Header("header") String header,
            @Body RouteSearchParam params);

    /**
     * 线路或站点条件查询.
     */
    @POST("bus/customBus/searchRouteOrSite")
    Observable<BaseJson<SitesRouteNoInfo>> searchRouteOrSite(
            @Header("header") String header,
            @Body RouteSearchParam params);

    /**
     * 区域地址搜索.
     */
    @POST("bus/customBus/getAreaAddress")
    Observable<BaseJson<AreaAddressInfo>> getAreaAddress(
            @Header("header") String header,
            @Body AreaAddressParam params);

    /**
     * 线路站点列表查询.
     */
    @POST("bus/customBus/getSiteInfoList")
    Observable<BaseJson<SitesListInfo>> getSiteInfoList(
            @Header("header") String header,
            @Body RouteNumberParam params);

    /**
     * 定时缓存清除通知
     */
    @POST("bus/customBus/scheduledCacheClearNotice")
    Observable<BaseJson<String>> scheduledCacheClearNotice(
            @Header("header") String header,
            @Body RouteNumberParam params);
    /**
     * 预约线路
     */
    @POST("bus/customBus/reservationLine")
    Observable<BaseJson<ReservationRouteInfo>> reservationLine(
            @Header("header") String header,
            @Body ReservationRouteParam params);
    /**
     * 获取我的车票列表.
     */
    @POST("bus/customBus/myTicketsList")
    Observable<BaseJson<MyTicketInfo>> myTicketsList(
            @Header("header") String header,
            @Body CustomTicketParam params);
    /**
     * 退款规则
     */
    @POST("bus/customBus/ticketRefundRateCont")
    Observable<BaseJson<TicketRateInfo>> ticketRefundRateCont(
            @Header("header") String header,
            @Body TicketRefundParam params);
    /**
     * 线路车票退款
     */
    @POST("bus/customBus/refundTicket")
    Observable<BaseJson<TicketRefundInfo>> refundTicket(
            @Header("header") String header,
            @Body TicketRefundParam params);
    /**
     * 车票票价
     */
    @POST("bus/customBus/ticketDiscount")
    Observable<BaseJson<TicketDiscountInf>> ticketDiscount(
            @Header("header") String header,
            @Body TicketCodeParam params);
    /**
     * 购票日期列表
     */
    @POST("bus/customBus/buyTicketsDateList")
    Observable<BaseJson<TicketDateInfo>> buyTicketsDateList(
            @Header("header") String header,
            @Body RouteNumberParam params);
}
