/*
 * Builds signed requests for the HCE features: the status query, the trade-number lookup, opening
 * HCE, paying for the opening from the online account, and paging through HCEInfoTRS records. Each
 * method fills a request body, passes it with mGson to SignHelper.getHeaderAndSign, and stores the
 * returned sign in the body. It then sends body and header through a Retrofit service proxy from
 * the repository manager. HCEModel declares its own mGson and mApplication, which hide any
 * same-named fields of NetCarAModel, so these methods read the values set by
 * HCEModel_MembersInjector.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEOpenParams;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce.HCETradeNoParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce.PaginationParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travel.HCEContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.HCEService;

import io.reactivex.Observable;

public class HCEModel extends NetCarAModel implements HCEContract.Model {

    Gson mGson;
    Application mApplication;

    public HCEModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<HCEStatus>> getHCEStatus() {
        // No fields are set before signing, so the body carries only the sign.
        NoBodyParams body = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class).queryHCEStatus(headerDataAndSign.getHeader(), body);
    }

    @Override
    public Observable<BaseJson<QrcodeStatusInfo>> getHCETradeNo(String tradeNo) {
        // tradeNo goes in through the constructor, so it is already part of the body when the body
        // is signed.
        HCETradeNoParams body = new HCETradeNoParams(tradeNo);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class).getHCETradeNo(headerDataAndSign.getHeader(), body);
    }

    @Override
    public Observable<BaseJson> hceOpen(String payId, String businessId) {
        // payId and businessId are both set before signing; the result carries no data, only the
        // BaseJson envelope.
        HCEOpenParams body = new HCEOpenParams();
        body.setPayId(payId);
        body.setBusinessId(businessId);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class).openHCE(headerDataAndSign.getHeader(), body);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsumeForOpenHCE(long amount, String tradingPassword, String payType) {
        // The payment goes to AccountService.onlineAccountConsume, the endpoint NFCModel also uses
        // for card recharge. This body carries a long amount, the trading password and the pay
        // type, but no card number.
        OrderApplyReq body = new OrderApplyReq();
        body.setAmount(amount);
        body.setTradingPassword(tradingPassword);
        body.setPayType(payType);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).onlineAccountConsume(headerDataAndSign.getHeader(), body);
    }

    @Override
    public Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int page, int count) {
        // count and page are passed through unchecked; their order does not matter, since both are
        // set before signing.
        PaginationParams body = new PaginationParams();
        body.setCount(count);
        body.setPage(page);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(HCEService.class).queryHCEInfoTRS(headerDataAndSign.getHeader(), body);
    }

}
