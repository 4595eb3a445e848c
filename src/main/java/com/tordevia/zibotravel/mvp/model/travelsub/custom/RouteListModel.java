/*
 * Sends the custom-bus route queries: a short route list, a search, the full list, and a list for
 * given parameters. Each method works the same way. SignHelper builds a header and a signature
 * from the request object using the injected Gson, the signature is stored back on that object,
 * and then the header and the object go to CustomBusService, which is obtained from the repository
 * manager. The Gson and Application fields are filled after construction and cleared by onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.CustomRouteInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteQueryParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteSearchParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

public class RouteListModel extends BaseModel implements RouteListContract.Model {
    /**
     * RouteListModel_MembersInjector sets this field after construction and onDestroy clears it.
     * Every request method reads it, so a call made before injection or after onDestroy hands
     * SignHelper a null Gson.
     */
    Gson mGson;
    Application mApplication;

    public RouteListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<CustomRouteInfo>> getThreeRouteList(RouteQueryParam info) {
        //传递header，并且更新换签名字段
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, info);
        // The sign is computed before this assignment, and the caller's object is changed in
        // place, so if the object is reused it still holds the previous sign when the next
        // getHeaderAndSign call runs.
        info.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getThreeRouteList(headerAndSign.getHeader(), info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CustomRouteInfo>> searchRoute(RouteSearchParam info) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, info);
        info.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).searchRoute(headerAndSign.getHeader(), info);
    }

    @Override
    public Observable<BaseJson<CustomRouteInfo>> selectAllRouteList() {
        // A new, empty NoBodyParams still goes through signing, so this request carries a sign
        // even though it sends no query fields.
        NoBodyParams info = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, info);
        info.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).selectAllRouteList(headerAndSign.getHeader(), info);
    }

    @Override
    public Observable<BaseJson<CustomRouteInfo>> selectRouteList(BusCustomParam busCustomParam) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, busCustomParam);
        busCustomParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).selectRouteList(headerAndSign.getHeader(), busCustomParam);
    }
}
