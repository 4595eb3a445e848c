package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.invoice.BindCardListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveListReq;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.SysTimeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.BindCardParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceApplyParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceHistoryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.UnbindCardParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 开票功能相关
 */
public interface InvoiceService {

    //已绑定卡列表查询接口
    @POST("account/invoice/bindCardList")
    Observable<BaseJson<List<BindCardListInfo>>> bindCardList(@Header("header") String header,
                                                                 @Body NoBodyParams req);
    //绑卡接口
    @POST("account/invoice/bindCard")
    Observable<BaseJson> bindCard(@Header("header") String header,
                                                        @Body BindCardParam req);

    /**
     * 解绑卡接口.
     * @param header
     * @param req
     * @return
     */
    @POST("account/invoice/unbindCard")
    Observable<BaseJson> unBindCard(@Header("header") String header,
                                  @Body UnbindCardParam req);
    //开票接口
    @POST("account/invoice/applyInvoice")
    Observable<BaseJson> applyInvoice(@Header("header") String header,
                                                      @Body InvoiceApplyParam req);

    //开票列表接口
    @POST("account/invoice/invoiceHistoryList")
    Observable<BaseJson<List<InvoiveHistoryInfo>>> invoiceHistoryList(@Header("header") String header,
                                                           @Body InvoiceHistoryParam req);
    //系统时间查询
    @POST("account/invoice/getSysTime")
    Observable<BaseJson<SysTimeInfo>> getSysTime(@Header("header") String header,
                                                                   @Body NoBodyParams req);

    //查询可开票订单
    @POST("account/invoice/orderList")
    Observable<BaseJson<List<InvoiveListParam>>> orderList(@Header("header") String header,
                                                           @Body InvoiveListReq req);
}
