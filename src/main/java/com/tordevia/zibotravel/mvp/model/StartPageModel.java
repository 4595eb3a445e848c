/*
 * Gives the start page two signed requests: advertisements for a position and type code, fetched
 * through AdvertisementService, and an update check through UserService. Both follow the same
 * steps: build the params, get a header and a sign from SignHelper with the injected Gson, store
 * the sign on the params, then pass the header and the params to the Retrofit service. The
 * Observable from the service is returned unchanged.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;
import com.tordevia.zibotravel.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

public class StartPageModel extends BaseModel implements StartPageContract.Model {

    Gson mGson;

    Application mApplication;

    public StartPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String positionCode, String typeCode) {
        // Both codes are placed in params before SignHelper receives it on the next line.
        AdvertisementParams params = new AdvertisementParams(positionCode,typeCode);

        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getAdvertisement(headerAndSingn.getHeader(),params);
    }

    @Override
    public Observable<BaseJson<VersionUpdateInfo>> checkUpdate() {
        NoBodyParams params = new NoBodyParams();
        HeaderDataAndSign headerAndSingn = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSingn.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkUpdate(headerAndSingn.getHeader(),params);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown, so a request made later would hand a
        // null Gson to SignHelper; requests must come before destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
