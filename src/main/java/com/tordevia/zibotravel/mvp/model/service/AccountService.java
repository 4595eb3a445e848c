/*
 * Declares the account endpoints of the backend as a Retrofit interface. Each method maps to one
 * POST path under account/accountBusiness, takes the caller's header string and a request body,
 * and returns an RxJava Observable of BaseJson that wraps the reply type. Retrofit builds the
 * implementation, resolves each relative path against its configured base URL and serializes the
 * body with its configured converter. The interface itself holds no state and imposes no call
 * order.
 */
package com.tordevia.zibotravel.mvp.model.service;

import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckPayPwdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.PayAmountValidateParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserOrderParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every method sends its first argument as an HTTP header literally named "header", so each
 * request carries whatever string the caller builds. The body object is posted even for
 * NoBodyParams, so getAccountBalance and queryOrderValidate still send a POST body. A request is
 * only made when the returned Observable is subscribed, and a non-2xx response or network failure
 * arrives through onError rather than as a BaseJson. updatePayPwd, checkPaypwd and
 * payAmountValidate return BaseJson with no type argument, so they give callers no typed payload.
 */
public interface AccountService {

    /**
     * 充值申请
     * @return
     */
    @POST("account/accountBusiness/acountReharge")
    Observable<BaseJson<OrderApplyResp>> orderApply(@Header("header") String header,
                                                    @Body OrderApplyReq req);

    /**
     * 账户余额查询
     * @param req
     * @return
     */
    @POST("account/accountBusiness/acountBalance")
    Observable<BaseJson<OnlineAcountInfo>> getAccountBalance(@Header("header") String header,
                                                    @Body NoBodyParams req);

    /**
     * 我的出行-账户交易记录
     * @param req
     * @return
     */
    @POST("account/accountBusiness/myDealing")
    Observable<BaseJson<List<UserOrderInfo>>> getMyDealing(@Header("header") String header,
                                                           @Body UserOrderParams req);
    /**
     * 账户明细查询
     * @param req
     * @return
     */
    @POST("account/accountBusiness/accountDetailed")
    Observable<BaseJson<List<UserOrderInfo>>> getAccountDetailed(@Header("header") String header,
                                                           @Body UserOrderParams req);

    /**
     * 修改交易密码
     * @param req
     * @return
     */
    @POST("account/accountBusiness/updatePassword")
    Observable<BaseJson> updatePayPwd(@Header("header") String header,
                                                     @Body UpdatePwdParams req);

    /**
     * 校验交易密码
     * @param req
     * @return
     */
    @POST("account/accountBusiness/checkOldTradePassword")
    Observable<BaseJson> checkPaypwd(@Header("header") String header,
                                              @Body CheckPayPwdParams req);

    /**
     * 用户订单确认/验证
     * @param req
     * @return
     */
    @POST("account/accountBusiness/orderValidate")
    Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(@Header("header") String header,
                                                           @Body QueryAbnormalOrderParam req);

    /**
     * 订单价格验证
     * @param req
     * @return
     */
    @POST("account/accountBusiness/payAmountValidate")
    Observable<BaseJson> payAmountValidate(@Header("header") String header,
                                                  @Body PayAmountValidateParams req);

    /**
     * 异常订单校验
     * @param req
     * @return
     */
    @POST("account/accountBusiness/queryOrderValidate")
    Observable<BaseJson<QueryAbnormalOrderInfo>> queryOrderValidate(@Header("header") String header,
                                                               @Body NoBodyParams req);

    /**
     * 用户注册实名认证（实名认证）
     * @param req
     * @return
     */
    @POST("account/accountBusiness/realAuth")
    Observable<BaseJson<RealNameInfo>> goRealName(@Header("header") String header,
                                                              @Body ReakNameParams req);

    /**
     * 联机上传接口
     * @param req
     * @return
     */
    @POST("account/accountBusiness/onlineAccountConsume")
    Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(@Header("header") String header,
                                                                 @Body OrderApplyReq req);

    /**
     * Takes the same UserOrderParams as getAccountDetailed but posts to a separate path. The reply
     * is decoded as one AccountOrderInfo object instead of a List of UserOrderInfo, so code
     * switching between the two calls must also change how it reads the result.
     */
    @POST("account/accountBusiness/accountDetailedNew")
    Observable<BaseJson<AccountOrderInfo>> getAccountDetailedNew(@Header("header") String header,
                                                                 @Body UserOrderParams req);
}
