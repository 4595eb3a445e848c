/*
 * Builds a signed card query. tourTicketQuery asks SignHelper for a header and a sign over the
 * parameter object, writes the sign into that object, and sends both through the RechargeService
 * that the repository manager provides. The members injector sets mGson and mApplication after
 * construction, and onDestroy clears them.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.travelgo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.zibotravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

public class TravelGoQueryModel extends BaseModel implements TravelGoQueryContract.Model {
    /**
     * Package-private so that the injector in this package can assign it. It is null until
     * injected and null again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public TravelGoQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TourismYearCardQueryInfo>> tourTicketQuery(TourismYearCardQueryParam data) {
        // Changes the caller's own data by setting its sign. mGson must already be injected when
        // this runs.
        HeaderDataAndSign paramJsonHeader = SignHelper.getHeaderAndSign(this.mGson, data);
        data.setSign(paramJsonHeader.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .tourTicketQuery(paramJsonHeader.getHeader(), data);
    }
}
