/*
 * Sends the user's current trade password to the account service for checking. checkPayPwd fills a
 * CheckPayPwdParams, signs it with SignHelper using the injected Gson, and returns the Retrofit
 * call from AccountService as an Observable. onDestroy drops the injected fields.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckPayPwdParams;
import com.tordevia.zibotravel.mvp.contract.UpdatePayPwdContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;

import io.reactivex.Observable;

/**
 * 修改支付密码的数据层
 */

public class UpdatePayPwdModel extends BaseModel implements UpdatePayPwdContract.Model {
    /**
     * Left without an access modifier so UpdatePayPwdModel_MembersInjector in the same package can
     * set it after construction; it is null until then and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public UpdatePayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkPayPwd(String oldTradePassword ) {
        CheckPayPwdParams checkPayPwdParams = new CheckPayPwdParams();
        checkPayPwdParams.setOldTradePassword(oldTradePassword);
        // The signature is computed while the params' sign field is still unset and is then stored
        // back into the same object, so the request body carries the sign produced together with
        // the header.
        HeaderDataAndSign headerDataAndSign= SignHelper.getHeaderAndSign(mGson,checkPayPwdParams);
        checkPayPwdParams.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class).checkPaypwd(headerDataAndSign.getHeader(),checkPayPwdParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the model should make no further calls, since checkPayPwd would hand
        // SignHelper a null Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
