/*
 * Holds an injected Gson and Application but issues no requests of its own; its only behavior is
 * dropping both references in onDestroy after the base model's cleanup.
 */
package com.tordevia.zibotravel.mvp.model.invoice;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;

public class InvoiceHistoryDetailsModel extends BaseModel implements InvoiceHistoryDetailsContract.Model {

	Gson mGson;
	Application mApplication;

	public InvoiceHistoryDetailsModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
