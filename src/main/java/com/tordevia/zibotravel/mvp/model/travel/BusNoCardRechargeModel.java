/*
 * Builds signed requests for a card status check and an order validation, and returns each as an
 * RxJava Observable from a Retrofit service. Each method fills a parameter object and asks
 * SignHelper for a header and signature, using the injected Gson. It then writes the signature
 * into the parameters and calls the service with the header and the body. mGson and mApplication
 * are filled by the members injector after construction and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.NoHaveCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.NoHaveCardParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;
import com.tordevia.zibotravel.mvp.model.service.AccountService;
import com.tordevia.zibotravel.mvp.model.service.NOCardTopUpService;

import io.reactivex.Observable;

/**
 * @des 自定义Model
 */
public class BusNoCardRechargeModel extends BaseModel implements BusNoCardRechargeContract.Model {
    /**
     * These fields are package-private so the injector in this package can assign them directly.
     * They are null before injection and again after onDestroy, and a request made at those times
     * passes a null Gson to SignHelper.
     */
    Application mApplication;
    Gson mGson;

    public BusNoCardRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<NoHaveCardInfo>> checkCardStatus(String cardNo) {
        NoHaveCardParam entity = new NoHaveCardParam();
        entity.setCardNo(cardNo);
        // The signature is produced while the entity's sign field is still unset. It is then
        // stored on the entity, so it travels in the body while the header goes as a separate
        // argument.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
        entity.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(NOCardTopUpService.class)
                .checkCardStatus(headerAndSign.getHeader(), entity);

    }

    @Override
    public Observable<BaseJson<QueryAbnormalOrderInfo>> orderValidate(QueryAbnormalOrderParam entity) {
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
        // Writes the sign into the caller's own entity, so if the same object is passed again,
        // SignHelper receives it with the earlier sign already set.
        entity.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .orderValidate(headerAndSign.getHeader(), entity);
    }
}
