/*
 * Builds and sends the network requests for the senile card screens: card lookup, attestation
 * result, account balance, payment from the online account, pay-order apply and pay-result query.
 * Every method takes the same steps. It fills a request object and passes it with mGson to
 * SignHelper.getHeaderAndSign. It writes the returned sign back onto that object, then hands the
 * header and the object to a Retrofit service obtained from mRepositoryManager. RechargeService
 * serves the card and attestation calls, AccountService the balance and consume calls, and
 * PayService the order apply and result calls.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.senile;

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
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.senile.CardQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.PayService;
import com.tordevia.zibotravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

public class SenileCardModel extends BaseModel implements SenileQueryContract.Model {
    /**
     * Package-private so that SenileCardModel_MembersInjector can assign it after construction. It
     * is null until then and again after onDestroy, and every request method passes it to
     * SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public SenileCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<SenileCardInfo>> senileCardQuery(CardQueryParam queryParam) {
        // All request fields are already in place when getHeaderAndSign receives the object.
        // setSign runs only afterwards, so the sign field is not yet set while the header and sign
        // are produced. Each method below keeps this order.
        HeaderDataAndSign sign = SignHelper.getHeaderAndSign(mGson, queryParam);
        //添加签名
        queryParam.setSign(sign.getSign());

        // The header from the same HeaderDataAndSign goes as a separate argument, paired with the
        // sign now stored inside the body.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .senileCardQuery(sign.getHeader(), queryParam);
    }

    @Override
    public Observable<BaseJson<SenileAuthInfo>> getAttestationResult(CardQueryParam param) {
        //获取请求参数
        HeaderDataAndSign sign = SignHelper.getHeaderAndSign(mGson, param);

        //添加签名
        param.setSign(sign.getSign());

        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .getAttestationResult(sign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        //获取请求参数
        NoBodyParams noBodyParams = new NoBodyParams();
        // The balance call carries no caller data, so the freshly built NoBodyParams is signed and
        // sent only to carry the sign.
        HeaderDataAndSign sign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        //添加签名
        noBodyParams.setSign(sign.getSign());

        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(sign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String tradingPassword,
                                                                        String payType, String saveOthersOrder,
                                                                        String cardNumber, String senileCardInfo) {
        // Both payment paths fill the same OrderApplyReq type. This one carries the trading
        // password and no channel id, while payOrderApply carries a channel id and no password.
        OrderApplyReq orderApplyReq = new OrderApplyReq();
        orderApplyReq.setAmount(amount);
        orderApplyReq.setPayType(payType);
        orderApplyReq.setTradingPassword(tradingPassword);//交易密码
        orderApplyReq.setSaveOthersOrder(saveOthersOrder);
        orderApplyReq.setCardNumber(cardNumber);
        orderApplyReq.setSenileCardInfo(senileCardInfo);
        HeaderDataAndSign sign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
        //添加签名
        orderApplyReq.setSign(sign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).onlineAccountConsume(sign.getHeader(), orderApplyReq);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channerId, String payType,
                                                              String saveOthersOrder, String cardNumber,
                                                              String senileCardInfo) {
        OrderApplyReq orderApplyReq = new OrderApplyReq();
        orderApplyReq.setAmount(amount);
        // The int channel id becomes its decimal string before it is stored, e.g. 3 becomes "3".
        // queryPayResult already receives the channel id as a String.
        orderApplyReq.setChannerId(channerId + "");
        orderApplyReq.setPayType(payType);
        orderApplyReq.setSaveOthersOrder(saveOthersOrder);
        orderApplyReq.setCardNumber(cardNumber);
        orderApplyReq.setSenileCardInfo(senileCardInfo);
        HeaderDataAndSign sign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
        //添加签名
        orderApplyReq.setSign(sign.getSign());

        return mRepositoryManager.obtainRetrofitService(PayService.class).payOrderApply(sign.getHeader(), orderApplyReq);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channerId, String channerNo, String orderId) {
        // Channel id, channel number and order id are copied unchecked, so null or empty values go
        // into the signed request as given.
        QueryPayResultReq queryPayResultReq = new QueryPayResultReq();
        queryPayResultReq.setChannerId(channerId);
        queryPayResultReq.setChannerNo(channerNo);
        queryPayResultReq.setOrderId(orderId);//订单号

        HeaderDataAndSign sign = SignHelper.getHeaderAndSign(mGson, queryPayResultReq);
        //添加签名
        queryPayResultReq.setSign(sign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).queryPayResult(sign.getHeader(), queryPayResultReq);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped. A request method
        // called after this passes a null Gson to SignHelper.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
