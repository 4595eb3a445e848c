/*
 * Drives the start page's two network calls, a version check and a fetch of banner advertisements,
 * each sent through the contract model with RxUtils schedulers and answered by one success or one
 * failure callback on the view. Both subscribers override onError without calling super, so errors
 * are logged and reported to the view rather than passed on to mErrorHandler. The injected fields
 * are cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.globalconfig.ErrorHandleSubSon;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.StartPageContract;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StartPagePresenter extends BasePresenter<StartPageContract.Model, StartPageContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public StartPagePresenter(StartPageContract.Model model, StartPageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Status 0 hands the whole BaseJson to checkUpdateSuccess, leaving the view to read the
     * VersionUpdateInfo from it; any other status or an error calls checkUpdateFail.
     */
    public void checkUpdate() {
        mModel.checkUpdate()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<VersionUpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Logs and reports failure only; super.onError is not called, so
                        // mErrorHandler never sees this error.
                        Log.d("返回错误信息", t.toString());
                        mRootView.checkUpdateFail();
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.checkUpdateSuccess(baseJson);
                        } else {
                            mRootView.checkUpdateFail();
                        }
                    }
                });
    }

    //获取ViewPager的广告Banner
    public void getAdver(String token) {
        // TextUtils.isEmpty covers both null and "", and in either case no request is sent and the
        // view receives no callback at all.
        if (!TextUtils.isEmpty(token)) {
            mModel.getViewPagerAdvertisement(token, "1").compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubSon<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            Log.d("返回错误信息", t.toString());
                            // As in checkUpdate, the error is logged and reported without reaching
                            // mErrorHandler.
                            mRootView.getAdvertisementFail();
                        }

                        @Override
                        public void onNext(BaseJson baseJson) {
                            // The empty list is replaced on status 0 and otherwise unused; only a
                            // non-null data list reaches getAdvertisementSuccess, so an empty list
                            // from the server still counts as success.
                            List<AdvertisementInfo> advList = new ArrayList<>();
                            if (baseJson.getStatus() == 0) {
                                advList = (List<AdvertisementInfo>) baseJson.getData();
                                if (advList != null) {
                                    mRootView.getAdvertisementSuccess(advList);
                                } else {
                                    mRootView.getAdvertisementFail();
                                }
                            } else {
                                mRootView.getAdvertisementFail();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
