/*
 * Requests the list of orders that can be invoiced. getOrderList copies its five filter strings
 * into a new InvoiveListReq and signs that request with the injected Gson. It then stores the
 * signature in the request and sends the header and request through the invoice Retrofit service.
 * Gson and Application arrive by field injection after construction and are set to null in
 * onDestroy. The returned Observable is the service's own, with no scheduling or mapping added.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveListReq;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;
import com.tordevia.zibotravel.mvp.model.service.InvoiceService;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Model层： 我要开票
 * ================================================
 */
public class InvoiceListModel extends BaseModel implements InvoiceListContract.Model {
    Gson mGson;
    Application mApplication;

    public InvoiceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<InvoiveListParam>>> getOrderList(String beginMonth, String businessType, String cardNo, String cardType, String endMonth) {
        // A new request object is built on each call, so separate calls never share a signed body.
        InvoiveListReq params = new InvoiveListReq();
        // Each filter is copied exactly as given, nulls included; beginMonth and endMonth are not
        // checked against each other here.
        params.setBeginMonth(beginMonth);
        params.setBusinessType(businessType);
        params.setCardNo(cardNo);
        params.setCardType(cardType);
        params.setEndMonth(endMonth);
        // Signing comes after all five setters, so whatever SignHelper reads from params already
        // holds the filters.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(InvoiceService.class)
                .orderList(headerAndSign.getHeader(), params);
    }
}
