/*
 * Fetches bus stations near a coordinate for the station map. Longitude and latitude are copied
 * into NearSiteParams and signed by SignHelper with the injected Gson. The sign is written onto
 * the params, and the header and params go to BusQueryService.getNearSite. This is the same
 * request as BusQueryModel's nearby lookup without the Context parameter. The injected fields are
 * cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.NearSiteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.NearSiteParams;
import com.tordevia.zibotravel.mvp.contract.StationMapNearByContract;
import com.tordevia.zibotravel.mvp.model.service.BusQueryService;

import io.reactivex.Observable;

import java.util.List;

public class StationMapNearByModel extends BaseModel implements StationMapNearByContract.Model {
     /**
      * Package-private so the injector can set it; it is null before injection and after
      * onDestroy.
      */
     Gson mGson;
     Application mApplication;

    public StationMapNearByModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both coordinates are passed through as strings. They are set before signing because
     * SignHelper receives the params object as it is at that moment.
     */
    @Override
    public Observable<BaseJson<List<NearSiteInfo>>> getSearchBusStationNearBy(String longitude, String latitude, String radius) {
        NearSiteParams params = new NearSiteParams();
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).getNearSite(headerAndSign.getHeader(), params);
    }

    /**
     * Once this runs, a later call to getSearchBusStationNearBy would pass a null Gson to
     * SignHelper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
