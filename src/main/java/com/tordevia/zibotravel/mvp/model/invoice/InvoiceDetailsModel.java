/*
 * applyInvoice signs the caller's InvoiceApplyParam with SignHelper and the injected Gson, writes
 * the sign into that same object, and sends it with the returned header through InvoiceService,
 * returning the service Observable. The caller's param object is modified by the call.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceApplyParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;
import com.tordevia.zibotravel.mvp.model.service.InvoiceService;

import io.reactivex.Observable;

/**
 * 申请发票
 */
public class InvoiceDetailsModel extends BaseModel implements InvoiceDetailsContract.Model {

	Gson mGson;
	Application mApplication;

	public InvoiceDetailsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BaseJson> applyInvoice( InvoiceApplyParam applyParam) {
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, applyParam);
		// The sign is set after the header and sign have been derived from applyParam, so it is
		// the last field changed before sending.
		applyParam.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(InvoiceService.class).applyInvoice(headerAndSign.getHeader(),applyParam);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
