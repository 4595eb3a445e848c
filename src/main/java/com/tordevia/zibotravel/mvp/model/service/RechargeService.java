/*
 * Declares the card lookups used for recharge as a Retrofit interface. Each method POSTs its
 * parameter object as the body to a path relative to the base URL and sends the caller's string in
 * the "header" header. It returns an Observable that makes the request when subscribed and emits
 * the BaseJson reply with a typed payload.
 */
package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.senile.CardQueryParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The senile card query and the attestation result call take the same CardQueryParam type but
 * decode into different payloads, SenileCardInfo and SenileAuthInfo. The two taxi card lookups
 * differ only in path and body type, TaxiCardQueryParam versus TaxiCardNFCQueryParam. Both decode
 * into TaxiCardQueryInfo, so callers can share the handling of the reply.
 */
public interface RechargeService {

    /**
     * 老年卡查询
     */
    @POST("recharge/senileCard/senileCardQuery")
    Observable<BaseJson<SenileCardInfo>> senileCardQuery(@Header("header") String headerInfo,
                                                         @Body CardQueryParam requestInfo);

    /**
     * 老年卡认证结果获取
     */
    @POST("recharge/senileCard/getAttestationResult")
    Observable<BaseJson<SenileAuthInfo>> getAttestationResult(@Header("header") String headerInfo,
                                                              @Body CardQueryParam requestInfo);


    /**
     * 出租车卡充值手机号查询接口
     */
    @POST("recharge/taxiCardModule/taxiSearchByPhone")
    Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(@Header("header") String headerInfo,
                                                                   @Body TaxiCardQueryParam taxiCardQueryParam);

    /**
     * 出租车卡充值卡号查询接口
     */
    @POST("recharge/taxiCardModule/taxiSearchByNfc")
    Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByNfc(@Header("header") String headerInfo,
                                                            @Body TaxiCardNFCQueryParam requestInfo);


    /**
     * @Description 旅游卡充值查询接口
     */
    @POST("recharge/tourTicketBusiness/tourTicketQuery")
    Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(@Header("header") String headerInfo,
                                                                   @Body TourismYearCardQueryParam tourismYearCardQueryParam);

}
