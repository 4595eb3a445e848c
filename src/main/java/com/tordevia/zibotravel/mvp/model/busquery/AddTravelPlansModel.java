/*
 * Sends a travel-plan request built by the caller to the bus query service. SignHelper is given
 * the injected Gson and the params and returns a header and a sign. The sign is written onto the
 * params, and the header and params go to the Retrofit call. Gson and Application are set by field
 * injection after construction and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.AddTravePlansParams;
import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.zibotravel.mvp.model.service.BusQueryService;

import io.reactivex.Observable;

public class AddTravelPlansModel extends BaseModel implements AddTravelPlansContract.Model {
    /**
     * Package-private so the injector in this package can assign it; it is null before injection
     * and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public AddTravelPlansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> addTravePlans(AddTravePlansParams params) {
        // The caller must fill every field of params before this call, since SignHelper receives
        // the object as it is now; setSign then changes the caller's own object.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(BusQueryService.class).addTravePlansa(headerAndSign.getHeader(),params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
