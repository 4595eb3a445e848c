/*
 * Builds a signed taxi card lookup by phone and sends it to the RechargeService endpoint,
 * returning the reply as an Observable. The repository manager arrives through the constructor.
 * mGson and mApplication are set on the fields afterwards, so a query relies on that injection
 * having finished and comes before onDestroy clears them.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.nfc.taxicard;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.zibotravel.mvp.model.service.RechargeService;

import io.reactivex.Observable;

public class TaxiCardActivityModel extends BaseModel implements TaxiCardActivityContract.Model {
    Gson mGson;
    Application mApplication;

    public TaxiCardActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam taxiCardQueryParam) {
        // Header and sign come from one helper call on the caller's param object. The sign is then
        // written into that same param, so the caller's object is changed in place before it is
        // sent with the header.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, taxiCardQueryParam);
        taxiCardQueryParam.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).taxiSearchByPhoneQuery(headerAndSign.getHeader(),taxiCardQueryParam);
    }
}
