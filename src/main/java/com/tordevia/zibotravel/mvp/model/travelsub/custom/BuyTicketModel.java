/*
 * Sends the ticket purchase requests for custom bus routes. These cover a route's bookable dates,
 * a route cache-clear notice, a ticket discount lookup, the account balance, creating a payment
 * order, checking a payment result, and paying from the online account. Route and ticket calls go
 * to CustomBusService, balance and account payment go to AccountService, and the order and its
 * result go to PayService. Every method signs its body with SignHelper and the injected Gson,
 * stores the sign on that body, and sends it with the returned header.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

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
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.TicketDiscountInf;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.TicketCodeParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;
import com.tordevia.zibotravel.mvp.model.service.PayService;

import io.reactivex.Observable;

/**
 * ------------ 定制公交买票 Model 层   --------------
 */
public class BuyTicketModel extends BaseModel implements BuyTicketContract.Model {

    /**
     * Package-private so BuyTicketModel_MembersInjector can set it. Every request method passes it
     * to the signer, and it is null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public BuyTicketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<TicketDateInfo>> buyTicketsDateList(RouteNumberParam param) {
        // Caller-built params are signed as passed, so their fields must be filled before the
        // call; only the sign is set here.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .buyTicketsDateList(dataAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<String>> scheduledCacheClearNotice(RouteNumberParam param) {
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .scheduledCacheClearNotice(dataAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<TicketDiscountInf>> ticketDiscount(TicketCodeParam param) {
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .ticketDiscount(dataAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // The balance query has no fields of its own, so the empty body exists only to carry the
        // sign.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getAccountBalance(dataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount,
                                                              int channerId,
                                                              String payType,
                                                              String saveOthersOrder,
                                                              String CardNumber,
                                                              String oilCardNumber) {
        // The order body is filled completely before signing, because the signer receives the body
        // as it stands at that moment.
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The request stores the channel id as text. Concatenating with an empty string gives its
        // decimal form, so 12 becomes "12" and -1 becomes "-1".
        req.setChannerId(channerId+"");
        req.setPayType(payType);
        req.setSaveOthersOrder(saveOthersOrder);
        req.setCardNumber(CardNumber);
        req.setBuyTicketsReq(oilCardNumber);

        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(dataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .payOrderApply(dataAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channerId,
                                                                   String channerNo,
                                                                   String orderId) {
        // Builds the payment-result query from the ids of an earlier order, passing all three
        // through unchanged. Checking again means calling this method and subscribing again.
        QueryPayResultReq req = new QueryPayResultReq();
        req.setChannerId(channerId);
        req.setChannerNo(channerNo);
        req.setOrderId(orderId);

        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(dataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(PayService.class).queryPayResult(dataAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount,
                                                                        String tradingPassword,
                                                                        String payType,
                                                                        String saveOthersOrder,
                                                                        String receiverTel,
                                                                        String buyTicketsReq) {
        // Reuses the order request type for account payment. Only amount, pay type, trading
        // password, save-others-order flag and ticket request are set; channel id and card number
        // are not set here.
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        req.setPayType(payType);
        req.setTradingPassword(tradingPassword);
        req.setSaveOthersOrder(saveOthersOrder);
        req.setBuyTicketsReq(buyTicketsReq);

        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(dataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .onlineAccountConsume(dataAndSign.getHeader(), req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these fields are cleared, any request method would hand a null Gson to the signer,
        // so request methods are meant to run only before this point.
        this.mGson = null;
        this.mApplication = null;
    }
}
