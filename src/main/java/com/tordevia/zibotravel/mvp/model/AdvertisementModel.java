/*
 * Requests lists of advertisement entries by client type and banner type. Both public methods
 * follow the same path: wrap the two strings in AdvertisementParams, get a header and a sign from
 * SignHelper with the injected Gson, set the sign on the parameters, and call getAdvertisement on
 * AdvertisementService. AdvertisementModel_MembersInjector assigns Gson and Application after
 * construction, and onDestroy clears them.
 */
package com.tordevia.zibotravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

import java.util.List;

public class AdvertisementModel extends BaseModel implements AdvertisementContract.Model {
    /**
     * Must be injected before either request method runs, because both pass it to SignHelper.
     * After onDestroy it is null again.
     */
    Gson mGson;
    Application mApplication;

    public AdvertisementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String clientType,String bannerType) {
        AdvertisementParams params = new AdvertisementParams(clientType, bannerType);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        // The sign is set only after getHeaderAndSign returns, so it is computed from the
        // parameters as they stood before this assignment.
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getAdvertisement(headerData.getHeader(), params);
    }

    @Override
    public Observable<BaseJson<List<AdvertisementInfo>>> getAdvertisement(String clientType, String bannerType) {
        AdvertisementParams params = new AdvertisementParams(clientType, bannerType);
        HeaderDataAndSign headerData = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerData.getSign());
        return this.mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getAdvertisement(headerData.getHeader(), params);
    }
}
