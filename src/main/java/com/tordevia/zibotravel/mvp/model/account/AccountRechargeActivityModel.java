/*
 * Builds the signed requests behind the recharge page: advertisements, minimum consumption info,
 * amount validation, payment-order application and payment-result lookup. Every method follows one
 * pattern. It fills a request object, passes it with mGson to SignHelper.getHeaderAndSign, writes
 * the returned sign back onto the object, and calls the matching Retrofit service from
 * mRepositoryManager with the returned header. The requests go to four services (advertisement,
 * QR-code, account and payment), and each Observable is returned without extra operators.
 * onDestroy clears the injected fields, so no request method should run after it.
 */
package com.tordevia.zibotravel.mvp.model.account;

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
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.MinConsumInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.PayAmountValidateParams;
import com.tordevia.zibotravel.mvp.contract.AccountRechargeActivityContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;
import com.tordevia.zibotravel.mvp.model.service.PayService;
import com.tordevia.zibotravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 类描述：充值页面MVP的M
 */
public class AccountRechargeActivityModel extends BaseModel implements AccountRechargeActivityContract.Model {

    /**
     * Shared by every request method for signing; it is injected after construction and set back
     * to null in onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public AccountRechargeActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the references after the base cleanup; any request made afterwards would hand a null
     * Gson to SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Client type and banner type are fixed string literals sent on every call; the method takes
     * no arguments, so changing which banners load means changing these values.
     */
    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getAccountAdvertisement() {
        AdvertisementParams params = new AdvertisementParams();
        params.setClientType("1");
        params.setBannerType("3");

        //设置param和header
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .getAdvertisement(headerAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<MinConsumInfo>> getMinConsum() {
        // No business fields are set on this NoBodyParams, so the request consists of the sign and
        // the header.
        NoBodyParams params = new NoBodyParams();
        //设置param和header
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class)
                .getMinConsum(headerAndSign.getHeader(), params);
    }

    /**
     * Sends the amount exactly as given, with no range or sign check here; the response type is a
     * raw BaseJson, so callers read only its generic fields.
     */
    @Override
    public Observable<BaseJson> payAmountValidate(long number) {
        PayAmountValidateParams params = new PayAmountValidateParams();
        params.setAmount(number);

        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .payAmountValidate(headerAndSign.getHeader(), params);
    }

    /**
     * Requests a payment order for the amount through the given channel id and returns the
     * server's OrderApplyResp.
     */
    @Override
    public Observable<BaseJson<OrderApplyResp>> orderApply(long amount, int channerId) {
        OrderApplyReq orderApplyReq = new OrderApplyReq();
        orderApplyReq.setAmount(amount);
        // The int channel id is sent as its decimal string, e.g. 2 becomes "2" and -1 becomes
        // "-1".
        orderApplyReq.setChannerId(channerId+"");

        //设置param和header
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, orderApplyReq);
        orderApplyReq.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .orderApply(headerAndSign.getHeader(), orderApplyReq);
    }

    /**
     * Unlike orderApply, the channel id arrives here as a String and is passed unchanged, together
     * with the channel number and order id; this request goes to PayService rather than
     * AccountService.
     */
    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channerId, String channerNo, String orderId) {
        QueryPayResultReq req = new QueryPayResultReq();
        req.setChannerId(channerId);
        req.setChannerNo(channerNo);
        req.setOrderId(orderId);

        //设置param和header
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(PayService.class)
                .queryPayResult(headerAndSign.getHeader(), req);
    }
}
