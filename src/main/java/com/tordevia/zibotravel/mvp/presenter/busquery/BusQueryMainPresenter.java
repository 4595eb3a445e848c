/*
 * Presenter for the bus query page: it asks the model for the page's advertisements and passes a
 * successful result to the view's banner. Its four framework fields are assigned after
 * construction by BusQueryMainPresenter_MembersInjector, so getAdvertisement relies on
 * mErrorHandler having been injected first, and onDestroy clears all four.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 公交页面
 */
public class BusQueryMainPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.BusQueryMainView> {
    /**
     * Package-private so the members injector in this package can assign it directly;
     * getAdvertisement passes it to its subscriber.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public BusQueryMainPresenter(BusQueryContract.Model model, BusQueryContract.BusQueryMainView rootView) {
        super(model, rootView);
    }

    /**
     * 获取公交查询页广告
     */
    public void getAdvertisement() {
        mModel.getBusQueryAdvertisement()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged, so the view gets no message and the banner keeps
                        // whatever it showed before.
                        Logger.e("====>>onError:" + t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> advertisementJson) {
                        // A response whose isSuccess is false is dropped without telling the view.
                        if (advertisementJson.isSuccess()) {
                            mRootView.showBanner(advertisementJson.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references after the base teardown drops this presenter's hold on
        // the application and framework objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
