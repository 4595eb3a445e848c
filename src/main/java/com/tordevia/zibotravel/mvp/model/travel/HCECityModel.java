/*
 * Requests one page of the linked-city list. The page number is stored as the index of an
 * HCECityParams body, and the body is signed with SignHelper using the injected Gson. The sign is
 * then written back into the body, and the AdvertisementService proxy from the repository manager
 * sends body and signed header. mGson and mApplication are filled after construction by
 * HCECityModel_MembersInjector or HCECityModel_Factory.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.hce.HCECityParams;
import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;

import io.reactivex.Observable;

public class HCECityModel extends BaseModel implements HCECityContract.Model {

    Gson mGson;
    Application mApplication;

    public HCECityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<HCEAddressInfo>> getLinkCityList(int page) {
        HCECityParams body = new HCECityParams();
        // page passes through unchanged as the index with no range check, so 0 or a negative value
        // reaches the request as given.
        body.setIndex(page);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,body);
        body.setSign(headerDataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getLinkCityList(headerDataAndSign.getHeader(), body);
    }

}
