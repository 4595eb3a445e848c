/*
 * Fetches one page of the user's QR routing records from the QR code service. Count, order type
 * and page are copied into the parameters before SignHelper produces a header and sign with the
 * injected Gson. The sign is then stored on the parameters, and the Retrofit Observable is
 * returned. Injected fields are cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.user.BusRoutingInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.UserRoutingParams;
import com.tordevia.zibotravel.mvp.contract.BusRoutingContract;
import com.tordevia.zibotravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

/**
 * @des 自定义Model
 */
public class BusRoutingModel extends BaseModel implements BusRoutingContract.Model {
	/**
	 * These fields are package-private for direct assignment by the injector, and are null before
	 * injection and after onDestroy.
	 */
	Application mApplication;
	Gson mGson;

	public BusRoutingModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseJson<BusRoutingInfo>> getQrRoutingList(int count, String orderType, int page) {
		UserRoutingParams entity = new UserRoutingParams();
		entity.setCount(count);
		entity.setOrderType(orderType);
		// All three paging fields are set before signing, so SignHelper sees the entity with them
		// filled in.
		entity.setPage(page);
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
		entity.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class)
				.getQrRoutingList(headerAndSign.getHeader(), entity);
	}
}
