/*
 * Declares the QR code and ride-hailing calls as a Retrofit interface, in two groups that are
 * wired differently. The POST methods send a request object as the body and the caller's string in
 * the "header" header, to paths relative to the base URL, and wrap replies in BaseJson. The three
 * GET methods take a query map and send no header. They use absolute URLs, which Retrofit uses in
 * place of the base URL, and wrap replies in ResultNetCarEx. Every method returns an Observable,
 * so the request is made when it is subscribed to.
 */
package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarBusinessLine;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarType;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.OpenQrCodeParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.QrcodeStatusParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.UserQrcodeParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.UserRoutingParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface QrcodeNetcarService {
    /**
     * 获取用户二维码
     */
    @POST("qrcode/qrCodeModule/getQrCode")
    Observable<BaseJson<BusQrcodeInfo>> getQrCode(@Header("header") String headerInfo,
                                                  @Body UserQrcodeParams userQrcodeParams);


    /**
     * 开通二维码
     */
    @POST("qrcode/qrCodeModule/openQrcode")
    Observable<BaseJson> openQrCode(@Header("header") String headerInfo,
                                    @Body OpenQrCodeParams openQrCodeParams);

    /**
     * 获取开通二维码费用信息
     */
    @POST("qrcode/qrCodeModule/getOpenQrcodeFee")
    Observable<BaseJson<OpenQrcodeFeeInfo>> getOpenQrCodeFee(@Header("header") String headerInfo,
                                                             @Body NoBodyParams noBodyParams);

    /**
     * 查询用户二维码消费记录
     */
    @POST("qrcode/qrCodeModule/getQrRoutingList")
    Observable<BaseJson<BusRoutingInfo>> getQrRoutingList(@Header("header") String headerInfo,
                                                          @Body UserRoutingParams userRoutingParams);


    /**
     * 二维码消费状态查询
     */
    @POST("qrbusiness/Business/qrConsumStatus")
    Observable<BaseJson<QrcodeStatusInfo>> qrConsumStatus(@Header("header") String headerInfo,
                                                          @Body QrcodeStatusParams qrcodeStatusParams);


    /**
     * @Description 查询最近单次最低乘车金额
     */
    @POST("qrcode/qrCodeModule/getMinConsum")
    Observable<BaseJson<MinConsumInfo>> getMinConsum(@Header("header") String headerInfo,
                                                     @Body NoBodyParams entityParms);

    /**
     * @Description 查询路线预估
     */
    @POST("user/othersModule/getNetcarEstimateCost")
    Observable<BaseJson<NetCarAssess>> getRouteAssess(@Header("header") String headerInfo,
                                                      @Body RequestNetCarAssess assess);

    /**
     * @Description 获取网约车业务支持代码
     */
    @GET("https://203.0.113.1:8011/html5/business")
    Observable<ResultNetCarEx<List<NetCarBusinessLine>>> getCarBusiness(@QueryMap Map<String, String> data);

    /**
     * @Description 获取网约车车型
     */
    @GET("https://203.0.113.1:8011/html5/vehicle")
    Observable<ResultNetCarEx<List<NetCarType>> > getCarType(@QueryMap Map<String, String> data);

    /**
     * @Description 获取网约车凭证
     */
    @GET("https://203.0.113.1:8011/html5/xycx/user")
    Observable<ResultNetCarEx<NetCarToken>> getNetCarToken(@QueryMap Map<String, String> data);
}
