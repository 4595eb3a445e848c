/*
 * Drives the bus-ride QR code screen. Each public method asks the model for one request, passes
 * the Observable through RxUtils scheduling tied to mRootView, and subscribes with an
 * ErrorHandleSubscriber built on mErrorHandler, so results arrive in onNext and are turned into
 * view callbacks. getQrcode routes on the response status to show the code, cache data or report a
 * specific account problem; getAdvertisement fills the banner; qrConsumStatus reports a scanned
 * payment amount. The injected fields are filled only after construction and are cleared again in
 * onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.constants.SPManager;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.travel.ByBusQrCodeContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 乘车二维码 Presenter
 * ================================================
 */
public class ByBusQrCodePresenter extends BasePresenter<ByBusQrCodeContract.Model, ByBusQrCodeContract.View> {
    /**
     * Handed to every subscriber below; it is assigned by the members injector after the
     * constructor runs, so it is still null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Context used by getQrcode for the SharedPreferences writes on both the offline and the
     * online path.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Only the model and view are taken here; the remaining fields are assigned afterwards through
     * ByBusQrCodePresenter_MembersInjector.
     */
    public ByBusQrCodePresenter(ByBusQrCodeContract.Model model, ByBusQrCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * offLine equal to "1" selects the branch that caches the whole QR payload; any other value,
     * null included, saves only the balance. account goes to the model unchanged.
     */
    public void getQrcode(String offLine,String account) {
        mModel.getQrCode(offLine,account)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusQrcodeInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<BusQrcodeInfo> response) {
                        // Read once before the switch and shared by the success branch and the
                        // insufficient-balance branch.
                        BusQrcodeInfo infoBean = response.getData();
                        int status = response.getStatus();
                        // Java matches the case labels by value, so placing default before the
                        // later cases does not change the routing. Statuses 1100010 and 1100014
                        // both lead to userOnBlacklist, and any unlisted status shows the server
                        // message through getQrcodeFailure.
                        switch (status) {
                            case 0:
                                //请求成功
                                //拉取二维码展示码等信息成功
                                //获取刷新时间，如果没有返回默认30S
                                Gson gson = new Gson();
                                // Zero or negative values fall back to 30: a refreshTime of 0 or
                                // -5 becomes 30, while 45 stays 45. The result is the interval
                                // passed to the view.
                                int refreshTime = response.getData().getRefreshTime();
                                if (refreshTime <= 0) {
                                    refreshTime = 30;
                                }
                                //离线二维码时缓存二维码数据，否则保存账户余额
                                if ("1".equals(offLine)) {
                                    // Each successful offline fetch overwrites the JSON stored
                                    // under OFFLINE_QR_KEY, so only the latest payload is kept.
                                    String json = gson.toJson(infoBean);
                                    SPUtils.put(mApplication, "OFFLINE_QR_KEY", json);
                                    mRootView.userShowQrcodeTime(infoBean.getBanlance(),
                                            infoBean.getOnlineQrData(),
                                            refreshTime,infoBean.getVoucherNo());
                                } else {
                                    // The online path stores the balance through SPManager
                                    // instead. After that, both branches make the same view call
                                    // with the same four values.
                                    SPManager.getInstance().saveAccountBalance(mApplication, infoBean.getBanlance());
                                    mRootView.userShowQrcodeTime(infoBean.getBanlance(),
                                            infoBean.getOnlineQrData(),
                                            refreshTime,infoBean.getVoucherNo());
                                }
                                break;
                            default:
                                //请求失败
                                mRootView.getQrcodeFailure(response.getMessage());
                                break;
                            case 1:
                                //未登录
                                mRootView.userNotLogin();
                                break;
                            case 2:
                                //未实名认证
                                mRootView.userNotAuth();
                                break;
                            case 3:
                                //余额不足
                                mRootView.userInsufficientBalance(infoBean.getBanlance(), infoBean.getLeast_account_amount());
                                break;

                            case 1100010:
                                mRootView.userOnBlacklist(response.getMessage());
                                break;
                            case 4:
                                //挂失用户
                                mRootView.accountFreeze(response.getMessage());
                                break;
                            case 1100014:
                                //判断是否在黑名单
                                mRootView.userOnBlacklist(response.getMessage());
                                break;

                        }
                    }
                });

    }

    public void getAdvertisement() {
        mModel.getQrCodeAdvertisement()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {

                    // This override stands in for the default onError, so an advertisement failure
                    // is only logged and never reaches mErrorHandler or the user.
                    @Override
                    public void onError(Throwable t) {
                        Logger.e("====>>onError:" + t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> data) {

                        // A response that is not successful is dropped silently and the banner
                        // stays as it is.
                        if (data.isSuccess()) {
                            mRootView.showBanner(data.getData());
                        }
                    }
                });
    }

    //二维码支付的状态
    public void qrConsumStatus(String redirectKey) {
        // redirectKey is passed to the model unchanged.
        mModel.qrConsumStatus(redirectKey)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QrcodeStatusInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QrcodeStatusInfo> response) {
                        // Only status 4 reaches the view; every other status returns without any
                        // callback.
                        if (response.getStatus() != 4) {
                            return;
                        }
                        QrcodeStatusInfo infoBean = response.getData();
                        mRootView.onQrcodeScanSuccess(infoBean.getAmount());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first. The injected references are then cleared so that they do not
        // outlive the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
