/*
 * Checks for a version update. checkUpdate signs an empty parameter object through SignHelper with
 * the injected Gson, copies the resulting sign onto the parameters, and sends header and
 * parameters through the UserService from the repository manager. The Gson and Application fields
 * are assigned after construction by MainModel_MembersInjector and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.userquery.MainContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Package-private so an injector in this package can assign it. checkUpdate relies on it being
     * set, because it is handed to SignHelper.
     */
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<VersionUpdateInfo>> checkUpdate() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkUpdate(headerDataAndSign.getHeader(), params);
    }
}
