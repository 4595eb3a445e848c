/*
 * Builds signed requests for bus card top-up: paying from the online account for a card recharge,
 * checking a card for an unfinished order, and recharging the card account after a transaction.
 * Each method fills its body, signs it with SignHelper and the inherited mGson, and writes the
 * sign into the body. It then sends the body with the signed header through a service proxy from
 * the repository manager. NFCModel declares no fields, so injecting NetCarAModel's fields is all
 * it needs.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.RechargeCardAccountParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.NOCardTopUpService;

import io.reactivex.Observable;

public class NFCModel extends NetCarAModel implements NFCConstract.Model {

    public NFCModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> accountConsumeForBusCardRecharge(int amount, String payType, String tradingPassword, String cardNumber) {
        OrderApplyReq body = new OrderApplyReq();
        body.setAmount(amount);
        body.setPayType(payType);
        body.setTradingPassword(tradingPassword);
        body.setCardNumber(cardNumber);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).onlineAccountConsume(headerDataAndSign.getHeader(), body);
    }

    @Override
    public Observable<BaseJson<QueryAbnormalOrderInfo>> queryUnCompleteOrder(String cardNum, String payType) {
        QueryAbnormalOrderParam body = new QueryAbnormalOrderParam();
        body.setCardNum(cardNum);
        body.setPayType(payType);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).orderValidate(headerDataAndSign.getHeader(), body);
    }

    @Override
    public Observable<BaseJson> rechargeCardAccount(String cardNo, String dealSum, String payType, String transactionSerialNo) {
        RechargeCardAccountParam body = new RechargeCardAccountParam();
        body.setCardNo(cardNo);
        body.setDealSum(dealSum);
        body.setPayType(payType);
        body.setTransactionSerialNo(transactionSerialNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(NOCardTopUpService.class).rechargeCardAccount(headerDataAndSign.getHeader(), body);
    }
}
