package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.NoHaveCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.NoHaveCardParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.RechargeCardAccountParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 无卡充值.
 */
public interface NOCardTopUpService {
    // 卡状态查询接口
    @POST("recharge/suppleBusiness/checkCardStatus")
    Observable<BaseJson<NoHaveCardInfo>> checkCardStatus(@Header("header") String header,
                                                                  @Body NoHaveCardParam req);
    // 卡账户充值接口
    @POST("recharge/suppleBusiness/rechargeCardAccount")
    Observable<BaseJson> rechargeCardAccount(@Header("header") String header,
                                                 @Body RechargeCardAccountParam req);
}
