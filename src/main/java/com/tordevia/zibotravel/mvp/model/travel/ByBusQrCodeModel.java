/*
 * Serves the bus QR code screen with three signed requests. Consumption status and the QR code
 * itself come from the QR code service, keyed by the given imei, and a banner list comes from the
 * advertisement service. Each method builds its parameter object, gets a header and sign from
 * SignHelper with the injected Gson, writes the sign back into the parameters and returns the
 * Retrofit Observable. Gson and Application arrive through field injection after construction and
 * are cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.zibotravel.app.http.HeaderDataAndSign;
import com.tordevia.zibotravel.app.http.SignHelper;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.QrcodeStatusParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.UserQrcodeParams;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.AdvertisementParams;
import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.zibotravel.mvp.model.service.AdvertisementService;
import com.tordevia.zibotravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

import java.util.List;

/**
 * @des 自定义Model
 */
public class ByBusQrCodeModel extends BaseModel implements ByBusQrCodeContract.Model {
	/**
	 * These fields are package-private so the injector in this package can set them. They are null
	 * before injection and after onDestroy, when signing would receive a null Gson.
	 */
	Application mApplication;
	Gson mGson;

	public ByBusQrCodeModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}


	@Override
	public Observable<BaseJson<QrcodeStatusInfo>> qrConsumStatus(String imei) {
		// The imei goes in through the constructor, so the entity is complete before it is signed.
		QrcodeStatusParams entity = new QrcodeStatusParams(imei);
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
		entity.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class)
				.qrConsumStatus(headerAndSign.getHeader(), entity);
	}

	@Override
	public Observable<BaseJson<BusQrcodeInfo>> getQrCode(String imei, String requestImageSize) {
		// requestImageSize is a string that is forwarded as it is, without parsing or validation
		// here.
		UserQrcodeParams entity = new UserQrcodeParams(imei, requestImageSize);
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
		entity.setSign(headerAndSign.getSign());
		return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class)
				.getQrCode(headerAndSign.getHeader(), entity);
	}

	@Override
	public Observable<BaseJson<List<AdvertisementInfo>>> getQrCodeAdvertisement() {
		AdvertisementParams entity = new AdvertisementParams();
		// The clientType and bannerType codes are fixed and set before signing, so every call
		// sends the same two values no matter who the caller is.
		entity.setClientType("1");
		entity.setBannerType("4");
		HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, entity);
		entity.setSign(headerAndSign.getSign());
		// This request goes to AdvertisementService rather than the QR code service, so that
		// service is obtained separately through the repository manager.
		return mRepositoryManager.obtainRetrofitService(AdvertisementService.class)
				.getAdvertisement(headerAndSign.getHeader(), entity);
	}
}
