/*
 * Requests the list of point types and the list of points from AdvertisementService as Rx streams.
 * Both methods sign their body with SignHelper and the injected Gson, write the returned sign onto
 * that body, and send the body with the returned header. No request leaves until the returned
 * Observable is subscribed. mGson is set by the members injector after construction and cleared by
 * onDestroy, so calls belong between those two points.
 */
package com.tordevia.zibotravel.mvp.model.travelsub;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

import java.util.List;

public class NetworkPointModel extends BaseModel implements NetworkPointContract.Model {

    /**
     * Package-private so NetworkPointModel_MembersInjector can assign it directly; the same holds
     * for mApplication.
     */
    Gson mGson;
    Application mApplication;

    public NetworkPointModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<PointTypeInfo>>> allThePointTypes() {
        // The point-type query has no fields of its own, so this empty body exists only to carry
        // the sign.
        NoBodyParams param = new NoBodyParams();
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .allThePointTypes(dataAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<List<NetworkPointInfo>>> allThePoints(NetworkPointParam param) {

        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
                .allThePoints(dataAndSign.getHeader(), param);
    }
}
