/*
 * Sends the custom bus requests: one fetches area address data, and the other submits a route
 * customization and returns the server's string payload. Both follow the same steps. Each signs
 * the param with SignHelper and the injected Gson, stores the sign back on the param, and passes
 * the header and param to CustomBusService. The returned Observable comes from Retrofit, so no
 * request is sent until the presenter subscribes.
 */
package com.tordevia.zibotravel.mvp.model.travelsub.custom;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.zibotravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

/**
 * ------------ 公交定制 Model 层   --------------
 */
public class BusCustomModel extends BaseModel implements BusCustomContract.Model {

    Gson mGson;
    Application mApplication;

    public BusCustomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<AreaAddressInfo>> getAreaAddress(AreaAddressParam param) {
        // The param is handed to the signer as it stands, so the caller must set all of its fields
        // before calling. Only the sign field is written here.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .getAreaAddress(dataAndSign.getHeader(), param);
    }

    @Override
    public Observable<BaseJson<String>> routeCustomization(BusCustomParam param) {
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(CustomBusService.class)
                .routeCustomization(dataAndSign.getHeader(), param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
