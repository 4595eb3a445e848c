/*
 * Drives a screen that shows the fee for opening a ride QR code and, given an order id, asks the
 * server to open the code. getOpenQrcodeFee and activateQR each send one model request and use the
 * reply's isSuccess flag to pick the view callback. On a successful activation, the presenter
 * itself updates the cached user and switches screens. Both methods rely on the dependency fields
 * the injector sets after construction, and onDestroy clears them.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.bybusqrcode;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.OpenQrcodeFeeInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.travel.BusQRcodeGuideContract;
import com.tordevia.zibotravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Guide to the ride QR code: loads the opening fee, and opens the code for an already paid order.
 */
public class BusQRcodeGuidePresenter extends BasePresenter<BusQRcodeGuideContract.Model, BusQRcodeGuideContract.View> {
    /**
     * Package-private so BusQRcodeGuidePresenter_MembersInjector can set it; passed into each
     * subscriber so errors can be handled.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Used as the context for reading and saving the cached user in activateQR.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusQRcodeGuidePresenter(BusQRcodeGuideContract.Model model, BusQRcodeGuideContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取激活二维码工本费
     */
    public void getOpenQrcodeFee() {
        mModel.getOpenQrcodeFee()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OpenQrcodeFeeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called here, so the RxErrorHandler never sees this
                        // failure; the view gets t.getMessage(), which can be null for a throwable
                        // built without a message.
                        mRootView.getOpenQrcodeFeeFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<OpenQrcodeFeeInfo> baseJson) {
                        // Success is judged by isSuccess, not by comparing the status code as the
                        // other presenters do; the data passed on is not null-checked.
                        if (baseJson.isSuccess()) {
                            mRootView.getOpenQrcodeFeeSuccess(baseJson.getData());
                        } else {
                            mRootView.getOpenQrcodeFeeFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 激活二维码. On success the cached user is marked as having the code, the QR code screen opens
     * and the guide closes.
     */
    public void activateQR(String orderId) {
        mModel.openQrCode(orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Failures here are only logged and passed to the RxErrorHandler; the view
                        // gets no callback of its own.
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // 开通二维码
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            // Assumes getUser returns a user; the flag is set to "1" and saved, so
                            // later reads of the cache get isOpenQrcode "1".
                            user.setIsOpenQrcode("1");
                            UserCacheImpl.getInstance().saveUser(mApplication, user);
                            // The cast requires the view to be a BaseActivity; any other view type
                            // throws ClassCastException here, after the user has already been
                            // saved.
                            BaseActivity activity = (BaseActivity) mRootView;
                            Intent intent = new Intent(activity, ByBusQrCodeActivity.class);
                            intent.putExtra("isInitToolbar", true);
                            activity.startActivity(intent);
                            // finish comes after startActivity, so the guide leaves the stack once
                            // the QR code screen has been launched.
                            activity.finish();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both request methods read these fields, so neither should be called after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
