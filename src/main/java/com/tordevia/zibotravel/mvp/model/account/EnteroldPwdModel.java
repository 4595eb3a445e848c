/*
 * Checks a user's current password against the server. checkVerifyOldPwd wraps the phone and
 * password in CheckOldPasswordParams and signs it through SignHelper with mGson. It then stores
 * the sign and sends the request with the returned header to UserService. onDestroy clears the
 * injected Gson and Application, so the check must not be called after it.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.CheckOldPasswordParams;
import com.tordevia.zibotravel.mvp.contract.userquery.EnteroldPwdContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

/**
 * 类描述：验证原密码MVP的M
 */
public class EnteroldPwdModel extends BaseModel implements EnteroldPwdContract.Model {
    Gson mGson;
    Application mApplication;

    public EnteroldPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> checkVerifyOldPwd(String phone, String password) {
        CheckOldPasswordParams checkOldPasswordParams = new CheckOldPasswordParams(phone, password);

        //设置param和header
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, checkOldPasswordParams);
        checkOldPasswordParams.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkOldPassword(headerAndSign.getHeader(), checkOldPasswordParams);
    }
}
