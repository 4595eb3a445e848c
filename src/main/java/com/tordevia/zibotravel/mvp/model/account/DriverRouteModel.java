/*
 * Sends the two driver-route requests to CustomBusService: loading the driver's info and
 * requesting an updated route QR code. Both methods sign their request object through
 * SignHelper.getHeaderAndSign with mGson, store the returned sign on that object and send it with
 * the returned header. mGson arrives by field injection after construction, so it must be set
 * before either method is called.
 */
package com.tordevia.zibotravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.BusDriverInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.DriverNewCodeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteUpdateParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.DriverRouteContract;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

public class DriverRouteModel extends BaseModel implements DriverRouteContract.Model {
    /**
     * Used only for signing; it stays null until DriverRouteModel_MembersInjector sets it.
     */
    Gson mGson;
    Application mApplication;

    public DriverRouteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No business fields are set on this NoBodyParams, so the request consists of the sign and the
     * header.
     */
    @Override
    public Observable<BaseJson<BusDriverInfo>> getDriverInfo() {
        NoBodyParams obj = new NoBodyParams();
        //setHeadAndSign
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, obj);
        obj.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)//获取服务
                .getDriverInfo(headerAndSign.getHeader(), obj);
    }

    /**
     * The caller's RouteUpdateParam is modified in place, since its sign field is written here
     * before sending; the caller must finish setting its other fields before this call.
     */
    @Override
    public Observable<BaseJson<DriverNewCodeInfo>> carRouteUpdateQrcode(RouteUpdateParam routeUpdateParam) {
        //setHeadAndSign
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, routeUpdateParam);
        routeUpdateParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)//获取服务
                .carRouteUpdateQrcode(headerAndSign.getHeader(), routeUpdateParam);
    }
}
