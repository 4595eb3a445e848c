/*
 * Sends two signed requests to the QR code service: a fee query whose parameter object gets only
 * its sign set, and a request to open a QR code for an order id. Both build their parameters, get
 * a header and sign from SignHelper using the injected Gson, store the sign on the parameters and
 * return the Retrofit Observable. The Gson and Application fields are set by field injection after
 * construction and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.OpenQrCodeParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.zibotravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.zibotravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

/**
 * @des 自定义Model
 */
public class BusQRcodeGuideModel extends BaseModel implements BusQRcodeGuideContract.Model {
	/**
	 * These fields are package-private so the injector in this package can assign them. They are
	 * null before injection and after onDestroy.
	 */
	Application mApplication;
	Gson mGson;

	public BusQRcodeGuideModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseJson<OpenQrcodeFeeInfo>> getOpenQrcodeFee() {
		NoBodyParams entity = new NoBodyParams();
		// Even with no data set, the request still goes through signing, so it carries a header
		// and sign like every other call.
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
		entity.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class)
				.getOpenQrCodeFee(headerAndSign.getHeader(), entity);
	}

	@Override
	public Observable<BaseJson> openQrCode(String orderId) {
		OpenQrCodeParams entity = new OpenQrCodeParams();
		// The order id is set before signing so that SignHelper receives the entity with it filled
		// in.
		entity.setOrderId(orderId);
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
		entity.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class)
				.openQrCode(headerAndSign.getHeader(), entity);
	}
}
