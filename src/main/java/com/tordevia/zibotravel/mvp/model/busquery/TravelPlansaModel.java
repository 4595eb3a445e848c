/*
 * Builds and sends two signed requests, one for the list of travel plans and one to delete a
 * travel plan, and returns the BusQueryService Observable for the caller to subscribe to. Each
 * method creates a fresh params object and passes it with the injected Gson to SignHelper, which
 * yields a header and a signature. It then writes the signature back into the params and hands
 * header and params to the service taken from the repository manager.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.DeleteTraveParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;
import com.tordevia.zibotravel.mvp.model.service.BusQueryService;

import io.reactivex.Observable;

import java.util.List;

public class TravelPlansaModel extends BaseModel implements TravelPlansaContract.Model {

	/**
	 * Set after construction by TravelPlansaModel_MembersInjector, and reset to null by onDestroy;
	 * both request methods read it, so it must be set before either is called.
	 */
	Gson mGson;
	Application mApplication;

	public TravelPlansaModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BaseJson<List<TravelPlansInfo>>> getTravelPlansList() {
		NoBodyParams noBodyParams = new NoBodyParams();
		HeaderDataAndSign headerAndSign = SignHelper
				.getHeaderAndSign(mGson, noBodyParams);
		// The sign is written into the body only after getHeaderAndSign has built the header from
		// the params, so the sign field is the last change before the body is sent.
		noBodyParams.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
				.getTravePlansaList(headerAndSign.getHeader(), noBodyParams);
	}

	@Override
	public Observable<BaseJson> deleteTravelPlans(String travelId) {
		// A new params object per call means no sign or travelId is carried over from an earlier
		// delete.
		DeleteTraveParams params = new DeleteTraveParams();
		params.setTravelId(travelId);
		HeaderDataAndSign headerAndSign = SignHelper
				.getHeaderAndSign(mGson, params);
		params.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(BusQueryService.class)
				.deleteTravePlansa(headerAndSign.getHeader(), params);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
