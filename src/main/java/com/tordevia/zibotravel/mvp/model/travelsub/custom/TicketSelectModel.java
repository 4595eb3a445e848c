/*
 * Loads the stop list for a route and submits a line reservation for the custom bus. Both methods
 * sign the param with SignHelper and the injected Gson, store the sign on the param, and then call
 * CustomBusService through the repository manager with the signed header and body.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.ReservationRouteInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.SitesListInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.ReservationRouteParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.RouteNumberParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

public class TicketSelectModel extends BaseModel implements TicketSelectContract.Model {
    /**
     * Injected after construction and cleared in onDestroy; both request methods depend on it.
     */
    Gson mGson;
    Application mApplication;

    public TicketSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<SitesListInfo>> getSiteInfoList(RouteNumberParam info) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, info);
        // The caller's RouteNumberParam is changed in place, and the sign comes from the header
        // built on the previous line.
        info.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).getSiteInfoList(headerAndSign.getHeader(), info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any request made after this point passes a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ReservationRouteInfo>> reservationLine(ReservationRouteParam info) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, info);
        // Uses the same sign-then-send order as getSiteInfoList, applied here to the reservation
        // param.
        info.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(CustomBusService.class).reservationLine(headerAndSign.getHeader(), info);
    }
}
