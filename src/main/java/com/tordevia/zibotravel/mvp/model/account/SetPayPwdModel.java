/*
 * Sends a signed pay-password update through the AccountService obtained from the repository
 * manager and returns the untyped BaseJson response as an Observable. The params object is signed
 * with the injected Gson, receives its sign, and is sent with the matching header. onDestroy
 * releases the Gson and the Application.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.zibotravel.mvp.contract.SetPayPwdContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

public class SetPayPwdModel extends BaseModel implements SetPayPwdContract.Model {

    /**
     * Package-visible so SetPayPwdModel_MembersInjector can assign it directly.
     */
    Gson mGson;

    Application mApplication;

    public SetPayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sign and header both come from one getHeaderAndSign call over params, so the header sent
     * matches the sign stored on params before sending.
     */
    @Override
    public Observable<BaseJson> updatePwd(String providerid, String originpaypwd, String newPaypwd) {
        UpdatePwdParams params = new UpdatePwdParams(providerid, originpaypwd, newPaypwd);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).updatePayPwd(headerDataAndSign.getHeader(),params);
    }
}
