/*
 * Sends a request to bind a card. bindCard signs the caller's BindCardParam with the injected
 * Gson, puts the signature into that object, and passes it with the matching header to the invoice
 * Retrofit service. The result is the service's untyped BaseJson Observable. The Gson field is
 * injected after construction and set to null in onDestroy, so bindCard depends on injection
 * having happened first.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.BindCardParam;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;
import com.tordevia.zibotravel.mvp.model.service.InvoiceService;

import io.reactivex.Observable;

/**
 * ================================================
 * Model层： 绑定卡片
 * ================================================
 */
public class TiedCardModel extends BaseModel implements TiedCardContract.Model {
    Gson mGson;
    Application mApplication;

    public TiedCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> bindCard(BindCardParam param) {
        // The param object is signed and then modified in place, so a reused object carries the
        // newest signature.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        // Only the header from this signing result matches the signature just stored in param.
        return mRepositoryManager.obtainRetrofitService(InvoiceService.class)
                .bindCard(headerAndSign.getHeader(), param);
    }
}
