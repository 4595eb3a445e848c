/*
 * Builds signed requests for a top-up flow: card query, account balance, placing a payment order,
 * paying from the online account, checking a payment result and validating an order. Every method
 * takes the same three steps: SignHelper computes a header and a sign from mGson and the request
 * object, the sign is written into that object, and the object goes with the header to a Retrofit
 * service fetched from the repository manager on each call. The only field the methods use is
 * mGson, so requests belong between injection and onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.PayService;
import com.tordevia.zibotravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

/**
 * nfc充值
 */
public class TravelGoTopUpModel extends BaseModel implements TravelGoTopUpContract.Model {
    /**
     * Null until the injector sets it and null again after onDestroy. Every request method passes
     * it to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public TravelGoTopUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references lets the Gson and the Application be released with the model. A
        // request made after this would hand SignHelper a null Gson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam data) {
        // The header and sign are computed before setSign runs, so SignHelper sees data exactly as
        // it was passed in.
        HeaderDataAndSign paramJsonHeader = SignHelper.getHeaderAndSign(this.mGson, data);
        data.setSign(paramJsonHeader.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .tourTicketQuery(paramJsonHeader.getHeader(), data);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // A fresh NoBodyParams is built because the method takes no arguments; it only carries the
        // sign.
        NoBodyParams data = new NoBodyParams();
        HeaderDataAndSign paramJsonHeader = SignHelper.getHeaderAndSign(this.mGson, data);
        data.setSign(paramJsonHeader.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(paramJsonHeader.getHeader(), data);
    }

    /**
     * 支付下单
     *
     * @param amount          下单金额
     * @param channerId       渠道id
     * @param payType         支付方式
     * @param saveOthersOrder 是否保存第三方流水号
     * @param cardNumber      智游卡号
     */
    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channerId, String payType, String saveOthersOrder, String cardNumber, String safeAmount) {
        // All fields are set before getHeaderAndSign runs, so each argument is already in the
        // object when the header and sign are computed.
        OrderApplyReq data = new OrderApplyReq();
        data.setAmount(amount);
        // The int channel id becomes a string by concatenation; for example, 3 becomes "3".
        data.setChannerId(channerId + "");
        data.setPayType(payType);
        data.setSaveOthersOrder(saveOthersOrder);
        data.setCardNumber(cardNumber);
        data.setSafeAmount(safeAmount);
        HeaderDataAndSign paramJsonHeader = SignHelper.getHeaderAndSign(this.mGson, data);
        data.setSign(paramJsonHeader.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(paramJsonHeader.getHeader(), data);
    }

    /**
     * 在线账户消费
     *
     * @param amount          下单金额
     * @param tradingPassword 交易密码
     * @param payType         支付方式
     * @param saveOthersOrder 是否保存第三方流水号
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword, String payType, String saveOthersOrder, String cardNumber, String safeAmount) {
        // Uses the same request type as payOrderApply, but sets the trading password and no
        // channel id, so that field keeps OrderApplyReq's default. The request goes to
        // AccountService instead of PayService.
        OrderApplyReq data = new OrderApplyReq();
        data.setAmount(amount);
        data.setPayType(payType);
        data.setTradingPassword(tradingPassword);
        data.setSaveOthersOrder(saveOthersOrder);
        data.setCardNumber(cardNumber);
        data.setSafeAmount(safeAmount);
        HeaderDataAndSign paramJsonHeader = SignHelper.getHeaderAndSign(this.mGson, data);
        data.setSign(paramJsonHeader.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(paramJsonHeader.getHeader(), data);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channerId, String channerNo, String orderId) {
        // The three identifiers are copied into a new request exactly as given; this model does
        // not check them.
        QueryPayResultReq data = new QueryPayResultReq();
        data.setChannerId(channerId);
        data.setChannerNo(channerNo);
        data.setOrderId(orderId);
        HeaderDataAndSign paramJsonHeader = SignHelper.getHeaderAndSign(this.mGson, data);
        data.setSign(paramJsonHeader.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .queryPayResult(paramJsonHeader.getHeader(), data);
    }

    @Override
    public Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(QueryAbnormalOrderParam data) {
        HeaderDataAndSign paramJsonHeader = SignHelper.getHeaderAndSign(this.mGson, data);
        data.setSign(paramJsonHeader.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).orderValidate
                (paramJsonHeader.getHeader(), data);
    }
}
