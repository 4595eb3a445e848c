/*
 * Fetches the invoicing history list. invoiceHistoryList signs the caller's parameter object with
 * the injected Gson, writes the signature back into that object, and passes it with the matching
 * header to the invoice Retrofit service. The service's Observable is returned unchanged. Gson and
 * Application are set after construction by the members injector and set to null in onDestroy, so
 * a call made after onDestroy hands SignHelper a null Gson.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceHistoryParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;
import com.tordevia.zibotravel.mvp.model.service.InvoiceService;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Model层： 开票记录
 * ================================================
 */
public class InvoiceHistoryModel extends BaseModel implements InvoiceHistoryContract.Model {
    /**
     * Set through InvoiceHistoryModel_MembersInjector, not the constructor; in this class it is
     * read only when signing.
     */
    Gson mGson;
    Application mApplication;

    public InvoiceHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<InvoiveHistoryInfo>>> invoiceHistoryList(InvoiceHistoryParam param) {
        // Header and signature come from one call, so they belong to the same request and should
        // not be mixed with another signing result.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, param);
        // The caller's param is changed in place: any earlier sign value is overwritten, so
        // reusing the object re-signs it.
        param.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(InvoiceService.class)
                .invoiceHistoryList(headerAndSign.getHeader(), param);
    }
}
