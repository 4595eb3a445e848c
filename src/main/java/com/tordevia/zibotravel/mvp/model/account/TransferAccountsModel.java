/*
 * Sends a signed account-cancellation request through the PayService obtained from the repository
 * manager. cancellationAccount fills a CancleAccountReq, signs it with the injected Gson through
 * SignHelper, stores the sign on it and sends it with the header from that same call. onDestroy
 * clears the Gson and the Application.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.CancleAccountReq;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.TransferAccountsContract;
import com.tordevia.zibotravel.mvp.model.service.PayService;

import io.reactivex.Observable;

public class TransferAccountsModel extends BaseModel implements TransferAccountsContract.Model {

    /**
     * Package-visible so TransferAccountsModel_MembersInjector can assign it; this class uses it
     * only for signing.
     */
    Gson mGson;

    Application mApplication;


    public TransferAccountsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson> cancellationAccount(String zfbAccount, String providerId, String verifyCode) {
        CancleAccountReq cancleAccountReq=new CancleAccountReq();
        // A null or empty zfbAccount leaves the request's zfbAccount unset instead of setting it
        // to an empty string; for example, passing "" skips this setter.
        if (!TextUtils.isEmpty(zfbAccount)){
            cancleAccountReq.setZfbAccount(zfbAccount);
        }
        // providerId is stored in the request's real-name field.
        cancleAccountReq.setRealName(providerId);
        cancleAccountReq.setVerifyCode(verifyCode);
        // Signing happens after every field is filled, so each value set above, including an
        // optional zfbAccount, is part of what SignHelper receives.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, cancleAccountReq);
        cancleAccountReq.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(PayService.class).cancellationAccount(headerDataAndSign.getHeader(),cancleAccountReq);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
