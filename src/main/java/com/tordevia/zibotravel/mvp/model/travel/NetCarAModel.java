/*
 * Builds and sends the signed network requests behind its contract: a URL lookup, a token request,
 * the account balance, user info, an online-account consume, a payment order and a pay-result
 * query. Most methods follow one pattern. They fill a params object, pass it with the injected
 * Gson to SignHelper, store the returned sign on that same object, and hand the returned header
 * plus the object to a Retrofit service obtained from the repository manager. getNetCarToken
 * instead signs a plain string map with NetCarSignUtils. Each method only returns the service's
 * Observable, leaving subscription and threading to the caller.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.app.utils.netcarsign.NetCarSignUtils;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.zibotravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultReq;
import com.tordevia.zibotravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.zibotravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.NetCarUrlInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarToken;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.zibotravel.mvp.contract.userquery.NetCarAContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.PayService;
import com.tordevia.zibotravel.mvp.model.service.QrcodeNetcarService;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NetCarAModel extends BaseModel implements NetCarAContract.Model {
    /**
     * Read by each SignHelper call in this class; it is set by field injection after construction
     * and set to null in onDestroy.
     */
    Gson mGson;
    /**
     * Injected alongside mGson and released in onDestroy.
     */
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor, so until mGson is injected the
     * signing methods would hand SignHelper a null Gson.
     */
    public NetCarAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<NetCarUrlInfo>> getNetCardUrl() {
        // Even an empty-body request carries a sign, so SignHelper reads the params object before
        // its sign field is filled in.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNetCarUrl(headerAndSign.getHeader(), params);
    }

    /**
     * The annotation limits this method to API level N or later, so callers on older devices must
     * guard the call.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public Observable<ResultNetCarEx<NetCarToken>> getNetCarToken(String token, String adcode) {
        Map<String, String> map = new HashMap<>();
        // The appid, token and adcode entries are what NetCarSignUtils receives to compute the
        // sign.
        map.put("appid", "YOUR_APP_ID");
        map.put("token", token);
        map.put("adcode", adcode);
        // The argument is evaluated before put runs, so NetCarSignUtils sees only the three
        // earlier entries and not the sign itself; an entry added after this line would reach the
        // server without having been passed to the signer.
        map.put("sign",NetCarSignUtils.netCarSign(map));
        // The whole map, sign included, goes to QrcodeNetcarService as the request parameters.
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).getNetCarToken(map);
    }

    /**
     * Pays amount from the online account using the trading password, passing the amount through
     * unchanged.
     */
    @Override
    public Observable<BaseJson<ResultConsumeInfo>> onlineAccountConsume(long amount, String password,
                                                                        String payservicetype) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        req.setTradingPassword(password);
        req.setPayType(payservicetype);
        // Amount, password and pay type are set before this call, so all are covered by the sign.
        HeaderDataAndSign signInfo = SignHelper.getHeaderAndSign(mGson, req);
        // The sign is stored only after SignHelper returns, and the header from that same call
        // must travel with this req.
        req.setSign(signInfo.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).
                onlineAccountConsume(signInfo.getHeader(), req);
    }

    /**
     * Apart from the card number, this builds the same request as
     * OpenQrCodeFeeModel.payOrderApply.
     */
    @Override
    public Observable<BaseJson<OrderApplyResp>> payOrderApply(long amount, int channerId, String payType, String cardNumber) {
        OrderApplyReq req = new OrderApplyReq();
        req.setAmount(amount);
        req.setCardNumber(cardNumber);
        // The int channel id is sent as a decimal string, so 12 becomes "12".
        req.setChannerId(channerId + "");
        req.setPayType(payType);
        // SignHelper receives req with all four fields already set.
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
        // The type argument is written through setChannerNo, while channerId keeps its own field.
        req.setChannerNo(type);
        req.setOrderId(orderId);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, req);
        req.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).queryPayResult
                (headerDataAndSign.getHeader(), req);
    }

    @Override
    public Observable<BaseJson<OnlineAcountInfo>> getAccountBalance() {
        // Uses the same empty-body signing steps as getNetCardUrl, but is sent to AccountService.
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign =
                SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAccountBalance(headerDataAndSign.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<User>> getUserInfo(String token) {
        // The token is placed in the params object before SignHelper sees it.
        UserInformationParams params = new UserInformationParams(token);
        HeaderDataAndSign headerDataAndSign =
                SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(headerDataAndSign.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references means any later request from this model would give SignHelper
        // a null Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
