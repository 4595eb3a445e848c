/*
 * Declares the payment calls as a Retrofit interface. Each method POSTs a request object as the
 * body to a path relative to the Retrofit base URL and sends the caller's string in a header named
 * "header". It returns an RxJava Observable of the decoded BaseJson reply.
 */
package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.CancleAccountReq;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The cancellation call returns raw BaseJson, so its caller gets no typed payload. The other two
 * calls carry an OrderApplyResp or a QueryPayResultResp.
 */
public interface PayService {


    /**
     * 支付申请下单
     */
    @POST("pays/payServer/payOrderApply")
    Observable<BaseJson<OrderApplyResp>> payOrderApply(@Header("header") String headerInfo,
                                                       @Body OrderApplyReq requestInfo);


    /**
     * 支付结果查询
     */
    @POST("pays/payServer/queryPayResult")
    Observable<BaseJson<QueryPayResultResp>> queryPayResult(@Header("header") String headerInfo,
                                                            @Body QueryPayResultReq requestInfo);


    /**
     * 注销
     */
    @POST("pays/payServer/cancleAccount")
    Observable<BaseJson> cancellationAccount(@Header("header") String headerInfo,
                                             @Body CancleAccountReq cancleAccountReq);
}
