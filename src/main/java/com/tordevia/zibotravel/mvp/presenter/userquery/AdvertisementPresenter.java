/*
 * Loads advertisements for the view. getAdver() skips an empty type. Otherwise it requests the
 * list from the model, composes it with RxUtils.applySchedulers for the view, and routes the reply
 * to one of three view callbacks: success, token overdue, or failure. The four extra fields are
 * set after construction by AdvertisementPresenter_MembersInjector and released in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.AdvertisementContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the launch advertisement, the same request as the start page's.
 */
public class AdvertisementPresenter extends BasePresenter<AdvertisementContract.Model, AdvertisementContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AdvertisementPresenter(AdvertisementContract.Model model, AdvertisementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取广告. A failure is only logged; the guide stays as it is.
     */
    public void getAdver(String bannerType) {
        // A null or empty bannerType sends no request and triggers no view callback at all. For
        // example, getAdver("") leaves the view waiting and unchanged.
        if (!TextUtils.isEmpty(bannerType)) {
            // The second argument is the same fixed value on every call; only bannerType changes
            // between requests.
            mModel.getViewPagerAdvertisement(bannerType, "1")
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // A stream error is logged and then also reported through
                            // getAdvertisementFail, so the view hears of it.
                            Log.d("返回错误信息", t.toString());
                            mRootView.getAdvertisementFail();
                        }

                        @Override
                        public void onNext(BaseJson<List<AdvertisementInfo>> baseJson) {
                            // Success needs both status 0 and non-null data. Status 0 with null
                            // data skips the next branch because 0 matches neither code there, and
                            // it ends in getAdvertisementFail.
                            if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                                mRootView.getAdvertisementSuccess(baseJson.getData());
                            } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                mRootView.tokenOverdue();
                            } else {
                                mRootView.getAdvertisementFail();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). getAdver() reads mErrorHandler when it subscribes, so
        // it must run between injection and destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
