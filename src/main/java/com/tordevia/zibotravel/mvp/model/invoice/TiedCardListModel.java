/*
 * Backs the bound-card screen with two signed requests to the invoice Retrofit service.
 * bindCardList sends an empty NoBodyParams body that carries only its signature; unBindCard signs
 * and sends the caller's UnbindCardParam. Both follow the same order: compute the header and
 * signature from the body with the injected Gson, write the signature into the body, then call the
 * service with that header. Gson and Application are injected into fields after construction and
 * set to null in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.BindCardListInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.UnbindCardParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;
import com.tordevia.zibotravel.mvp.model.service.InvoiceService;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Model层： 已绑定卡片
 * ================================================
 */
public class TiedCardListModel extends BaseModel implements TiedCardListContract.Model {
    Gson mGson;
    Application mApplication;

    public TiedCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<BindCardListInfo>>> bindCardList() {
        // No business fields are sent, but a body object is still needed to carry the signature.
        NoBodyParams noBodyParams = new NoBodyParams();
        // The header and signature are computed from the empty body, and setSign then fills that
        // body's sign field.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
        noBodyParams.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(InvoiceService.class)
                .bindCardList(headerAndSign.getHeader(), noBodyParams);
    }

    @Override
    public Observable<BaseJson> unBindCard(UnbindCardParam param) {
        // The caller's UnbindCardParam is modified in place; its earlier sign value is replaced.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        param.setSign(headerAndSign.getSign());
        // The result is an untyped BaseJson, so callers see only the common response envelope.
        return mRepositoryManager.obtainRetrofitService(InvoiceService.class)
                .unBindCard(headerAndSign.getHeader(), param);
    }
}
