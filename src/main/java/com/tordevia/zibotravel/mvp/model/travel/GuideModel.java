/*
 * Sends the request that reports the app's first start. An empty AppInstallParam is signed through
 * SignHelper with the injected Gson, and the UserService proxy obtained from the repository
 * manager sends it with the signed header. The Gson and Application fields are set after
 * construction through GuideModel_MembersInjector and cleared in onDestroy, so appFirstStart
 * relies on being called between injection and destruction.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.AppInstallParam;
import com.tordevia.zibotravel.mvp.contract.GuideContract;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class GuideModel extends BaseModel implements GuideContract.Model {

    Gson mGson;
    Application mApplication;

    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> appFirstStart() {
        AppInstallParam body = new AppInstallParam();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        // The sign is computed from the body as it stands, then written into it, and the same
        // HeaderDataAndSign supplies the header, so header and body come from one signing pass.
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).appFirstStart(headerDataAndSign.getHeader(), body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson is null, and a later appFirstStart would pass null to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }
}
