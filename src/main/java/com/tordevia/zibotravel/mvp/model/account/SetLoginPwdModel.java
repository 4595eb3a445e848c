/*
 * Sends a signed password-update request, built from user id, new login password and verification
 * code, through the UserService obtained from the repository manager. The request object is signed
 * with the injected Gson through SignHelper, the sign is written back onto it, and it is sent with
 * the header from the same SignHelper call. onDestroy clears the Gson and the Application.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.UpdatePwdInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.UpdatePwdParams;
import com.tordevia.zibotravel.mvp.contract.userquery.SetLoginPwdContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class SetLoginPwdModel extends BaseModel implements SetLoginPwdContract.Model {

    Gson mGson;

    Application mApplication;

    public SetLoginPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * setSign must come after getHeaderAndSign, because the sign is derived from the params object
     * that then carries it; header and sign come from one call, so they match.
     */
    @Override
    public Observable<BaseJson<UpdatePwdInfo>> updatePwd(String userId, String newloginpwd, String verfycode) {
        UpdatePwdParams params = new UpdatePwdParams(userId, newloginpwd, verfycode);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.
                obtainRetrofitService(UserService.class).
                updatePwd(headerDataAndSign.getHeader(), params);
    }


}
