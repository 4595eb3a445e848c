/*
 * Builds the signed requests behind a taxi card top-up: account balance, payment from the online
 * account, channel payment apply and result check, and card lookup by NFC data or phone. Every
 * method fills a request object, passes it with mGson to SignHelper, writes the returned sign into
 * it, and sends it with the returned header through a Retrofit service from the repository
 * manager. mGson is set after construction and cleared in onDestroy, so requests get it only
 * between those points.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardNFCQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.PayService;
import com.tordevia.zibotravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

public class TaxiCardTopUpModel extends BaseModel implements TaxiCardTopUpContract.Model {
    Gson mGson;
    Application mApplication;

    public TaxiCardTopUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any request built after this point passes a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        // The sign goes into the same object the helper just read, and the header from that same
        // call travels with it. Keep both values from one call.
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword,
                                                                        String payType, String txnAmt,
                                                                        String cardNo) {
        // Pays from the online account. The trading password goes into the request but no channel
        // id, and the body is posted to AccountService rather than PayService.
        OrderApplyReq orderApplyReq = new OrderApplyReq();
        orderApplyReq.setAmount(amount);
        orderApplyReq.setPayType(payType);
        orderApplyReq.setTradingPassword(tradingPassword);
        // txnAmt is stored in the leaseInfo field, while amount carries the long value.
        orderApplyReq.setLeaseInfo(txnAmt);
        orderApplyReq.setCardNumber(cardNo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
        orderApplyReq.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).onlineAccountConsume(headerAndSign.getHeader(), orderApplyReq);
    }


    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channerId,
                                                              String payType, String txnAmt,
                                                              String cardNo) {
        // Applies for a channel payment with the same OrderApplyReq type as onlineAccountConsume.
        // It sets the channel id instead of a trading password and posts to PayService.
        OrderApplyReq orderApplyReq = new OrderApplyReq();
        orderApplyReq.setAmount(amount);
        // The int channel id becomes text through string concatenation, so 3 turns into "3".
        orderApplyReq.setChannerId(channerId + "");
        orderApplyReq.setPayType(payType);
        orderApplyReq.setLeaseInfo(txnAmt);
        orderApplyReq.setCardNumber(cardNo);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
        orderApplyReq.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).payOrderApply(headerAndSign.getHeader(), orderApplyReq);
    }


    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channerId, String channerNo, String orderId) {
        // Checks a payment by channel id, channel number and order id. Unlike in payOrderApply,
        // the channel id arrives here already as a String.
        QueryPayResultReq queryPayResultReq = new QueryPayResultReq();
        queryPayResultReq.setChannerId(channerId);
        queryPayResultReq.setChannerNo(channerNo);
        queryPayResultReq.setOrderId(orderId);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, queryPayResultReq);
        queryPayResultReq.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).queryPayResult(headerAndSign.getHeader(),queryPayResultReq);
    }

    @Override
    public Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByNfc(TaxiCardNFCQueryParam taxiCardNFCQueryParam) {
        // The caller's NFC query object is signed and changed in place, not copied, so its sign
        // field holds this call's value afterwards.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, taxiCardNFCQueryParam);
        taxiCardNFCQueryParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).taxiSearchByNfc(headerAndSign.getHeader(),taxiCardNFCQueryParam);
    }

    @Override
    public Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam taxiCardQueryParam) {
        // Follows the same flow as TaxiCardActivityModel.taxiSearchByPhoneQuery and uses the same
        // RechargeService method.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, taxiCardQueryParam);
        taxiCardQueryParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).taxiSearchByPhoneQuery(headerAndSign.getHeader(),taxiCardQueryParam);
    }
}
