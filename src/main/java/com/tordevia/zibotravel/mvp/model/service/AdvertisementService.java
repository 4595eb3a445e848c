/*
 * Describes the home-page and information endpoints as a Retrofit interface. Each is a POST under
 * advisory/informationModule that sends the caller's header string and a request body, and yields
 * an Observable of BaseJson around the reply type. Together they supply notice, advert and
 * activity data, message info, service points and the HCE city list.
 */
package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.BasePageParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce.HCECityParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The methods differ only in path, body type and reply type. getMessageDetailListNew sends
 * BasePageParams, getAdvertisement sends AdvertisementParams, allThePoints sends NetworkPointParam
 * and getLinkCityList sends HCECityParams, while the rest send an empty NoBodyParams. Only
 * getAdvertisement, allThePointTypes and allThePoints decode a List; the others decode a single
 * object. Nothing is sent until the Observable is subscribed.
 */
public interface AdvertisementService {

    /**
     * 首页信息 -- 获取通知列表（广播、更多）
     * @param req
     * @return
     */
    @POST("advisory/informationModule/getMessageDetailListNew")
    Observable<BaseJson<NoticeBannerInfo>> getMessageDetailListNew (@Header("header") String header, @Body BasePageParams req);

    /**
     * 首页信息 --获取广告列表
     * @return
     */
    @POST("advisory/informationModule/loadAdvertising")
    Observable<BaseJson<List<AdvertisementInfo>>> getAdvertisement (@Header("header") String header, @Body AdvertisementParams req);

    /**
     * 首页信息---首页活动
     * @return
     */
    @POST("advisory/informationModule/homeActivityNotice")
    Observable<BaseJson<HomePageInfo>> getHomePage (@Header("header") String header, @Body NoBodyParams req);

    /**
     * 消息列表信息
     * @return
     */
    @POST("advisory/informationModule/msgUnReadSizeNew")
    Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew (@Header("header") String header, @Body NoBodyParams req);

    /**
     * 所有的网点类型
     * @return
     */
    @POST("advisory/informationModule/allThePointTypes")
    Observable<BaseJson<List<PointTypeInfo>>> allThePointTypes (@Header("header") String header, @Body NoBodyParams req);

    /**
     * 网点信息
     * @return
     */
    @POST("advisory/informationModule/allThePoints")
    Observable<BaseJson<List<NetworkPointInfo>>> allThePoints (@Header("header") String header, @Body NetworkPointParam req);

    /**
     * HCE开通的城市信息
     * @return
     */
    @POST("advisory/informationModule/getLinkCityList")
    Observable<BaseJson<HCEAddressInfo>> getLinkCityList (@Header("header") String header, @Body HCECityParams req);
}
