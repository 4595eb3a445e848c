/*
 * Builds and sends the signed requests for a QR-code flow. It fetches the open-QR-code fee info,
 * opens the QR code for an order id, pays through an online-account consume or a payment order,
 * queries the pay result and reads the account balance. Each method fills a params object and
 * passes it with the injected Gson to SignHelper. It then stores the returned sign on that object
 * and sends the returned header plus the object to a Retrofit service from the repository manager.
 * The methods share no state besides mGson, so the caller chains the calls and subscribes to the
 * returned Observables.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.OpenQrCodeParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travel.OpenQrCodeFeeContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.PayService;
import com.tordevia.zibotravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

public class OpenQrCodeFeeModel extends BaseModel implements OpenQrCodeFeeContract.Model {
    /**
     * Read by each SignHelper call in this class; it is injected after construction and cleared in
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    /**
     * Only the repository manager is a constructor argument; mGson arrives later through field
     * injection.
     */
    public OpenQrCodeFeeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<OpenQrcodeFeeInfo>> getOpenQrcodeFee() {
        // The empty body still gets a sign, which is set only after SignHelper has read the
        // params.
        NoBodyParams getOpenQrcodeFeeReq = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign =
                SignHelper.getHeaderAndSign(mGson, getOpenQrcodeFeeReq);
        getOpenQrcodeFeeReq.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).
                getOpenQrCodeFee(headerDataAndSign.getHeader(), getOpenQrcodeFeeReq);
    }

    @Override
    public Observable<BaseJson> openQrCode(String orderId) {
        OpenQrCodeParams openQrCodeReq = new OpenQrCodeParams();
        // The orderId is set before signing so that SignHelper receives it on the params.
        openQrCodeReq.setOrderId(orderId);
        HeaderDataAndSign headerDataAndSign =
                SignHelper.getHeaderAndSign(mGson, openQrCodeReq);
        openQrCodeReq.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).
                openQrCode(headerDataAndSign.getHeader(), openQrCodeReq);
    }

    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String password,
                                                                        String payservicetype) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // Sets the same three fields as NetCarAModel.onlineAccountConsume in a different order;
        // all of them are in place before SignHelper runs.
        req.setPayType(payservicetype);
        req.setTradingPassword(password);
        HeaderDataAndSign signInfo = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(signInfo.getSign());
            return mRepositoryManager.obtainRetrofitService(AccountService.class).
                    onlineAccountConsume(signInfo.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channerId, String payType) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        // The channel id becomes a decimal string, so 5 is sent as "5".
        req.setChannerId(channerId + "");
        req.setPayType(payType);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).payOrderApply(headerDataAndSign.
                getHeader(), req);
    }

    @Override
    public Observable<BaseJson<QueryPayResultResp>> queryPayResult(String channerId, String type,
                                                                   String orderId) {
        QueryPayResultReq req = new QueryPayResultReq();
        req.setChannerId(channerId);
        // The type argument is stored through setChannerNo.
        req.setChannerNo(type);
        req.setOrderId(orderId);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).queryPayResult
                (headerDataAndSign.getHeader(), req);
    }


    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // An empty-body balance query, signed the same way as getOpenQrcodeFee.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign =
                SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerDataAndSign.getHeader(), params);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any request from this model would pass a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
