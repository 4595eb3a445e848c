/*
 * Fetches, through QrcodeNetcarService, the business lines for an area code, the car types for a
 * business, and a route assessment, each returned as an Observable. The first two put an appid and
 * one argument into a string map, sign the map with NetCarSignUtils and add the result under
 * "sign". getCarAssess instead signs a request object supplied by the caller, using SignHelper and
 * the injected Gson, and sends the returned header with it. All three request methods are
 * annotated as needing API level N.
 */
package com.tordevia.zibotravel.mvp.model.busquery;

import android.app.Application;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.app.utils.netcarsign.NetCarSignUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarBusinessLine;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.NetCarType;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.RequestNetCarAssess;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar.ResultNetCarEx;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.TurnByTurnContract;
import com.tordevia.zibotravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TurnByTurnModel extends BaseModel implements TurnByTurnContract.Model {

	/**
	 * Only getCarAssess reads this; the two map-based requests do not depend on injection.
	 */
	Gson mGson;
	Application mApplication;

	public TurnByTurnModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	@Override
	public Observable<ResultNetCarEx<List<NetCarBusinessLine>>> getCarBusiness(String adcode) {
		Map<String, String> params = new HashMap<>();
		params.put("appid", "YOUR_NETCAR_APP_ID");
		params.put("adcode", adcode);
		// The signature is computed over the map before "sign" is added, so the sign key is never
		// part of its own input; adding another key after this line would leave it outside the
		// signature.
		String netCarSign = NetCarSignUtils.netCarSign(params);
		params.put("sign", netCarSign);
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).getCarBusiness(params);
	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	@Override
	public Observable<ResultNetCarEx<List<NetCarType>>> getCarType(String busiUuid) {
		Map<String, String> params = new HashMap<>();
		params.put("appid", "YOUR_NETCAR_APP_ID");
		params.put("busiUuid", busiUuid);
		// Same order as getCarBusiness: appid and busiUuid are signed, and then the sign is added.
		String netCarSign = NetCarSignUtils.netCarSign(params);
		params.put("sign", netCarSign);
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).getCarType(params);
	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	@Override
	public Observable<BaseJson<NetCarAssess>> getCarAssess(RequestNetCarAssess requestNetCarAssess) {
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, requestNetCarAssess);
		// This changes the caller's object by setting its sign field before the request is sent.
		requestNetCarAssess.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).getRouteAssess(headerAndSign.getHeader(), requestNetCarAssess);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
