package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEOpenParams;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce.HCETradeNoParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce.PaginationParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * HCE功能相关.
 */
public interface HCEService {
    //HCE 联机上传
    String HCE_ONLINE_CONSUME = "hce/HCEBusiness/hceOnlineConsume";

    /**
     * 消费记录列表（HCE支付）.
     */
    @POST("hce/HCEBusiness/getHceConsumeList")
    Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(@Header("header") String header,
                                                             @Body PaginationParams req);

    /*
     *  是否开通HCE
     */
    @POST("hce/HCEBusiness/queryHCECard")
    Observable<BaseJson<HCEStatus>> queryHCEStatus(@Header("header") String header,
                                                                 @Body NoBodyParams req);
    /*
     *  开通HCE业务
     */
    @POST("hce/HCEBusiness/hceActivateCard")
    Observable<BaseJson> openHCE(@Header("header") String header,
                                                 @Body HCEOpenParams req);
    /*
     *  二维码状态查询（获取交易号）
     */
    @POST("hce/HCEBusiness/hceConsumStatus")
    Observable<BaseJson<QrcodeStatusInfo>> getHCETradeNo(@Header("header") String header,
                                                                      @Body HCETradeNoParams req);
}
