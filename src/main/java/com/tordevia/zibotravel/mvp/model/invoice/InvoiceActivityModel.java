/*
 * Requests the server's system time through InvoiceService, using a body that carries only a
 * signature. getSysTime builds an empty NoBodyParams, signs it with SignHelper and the injected
 * Gson, stores the sign back into it, and returns the service Observable for the header and that
 * body. onDestroy releases both injected references after the base model's cleanup.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.SysTimeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;
import com.tordevia.zibotravel.mvp.model.service.InvoiceService;

import io.reactivex.Observable;

public class InvoiceActivityModel extends BaseModel implements InvoiceActivityContract.Model {

	Gson mGson;
	Application mApplication;

	public InvoiceActivityModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BaseJson<SysTimeInfo>> getSysTime() {
		NoBodyParams noBodyParams = new NoBodyParams();
		// mGson must already be set; it is null before injection and after onDestroy.
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, noBodyParams);
		noBodyParams.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(InvoiceService.class).getSysTime(headerAndSign.getHeader(),noBodyParams);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
