/*
 * Asks the model for the current state of one bus line and gives the map view the list of buses
 * now online. If the request fails or the response reports no success, the view gets an error
 * message instead. The four framework fields are filled after construction and cleared again in
 * onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.busquery.BusQueryContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RefreshBusLineInfoPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.BusLineInfoMapView> {
    /**
     * These are package-private so RefreshBusLineInfoPresenter_MembersInjector can assign them
     * after the constructor runs. mErrorHandler is the one that refresh reads, passing it to
     * ErrorHandleSubscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RefreshBusLineInfoPresenter(BusQueryContract.Model model, BusQueryContract.BusLineInfoMapView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the presenter is torn down, so it no longer holds the
        // Application or AppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The three values go to the model unchanged. Both failure routes end in refreshError, so the
     * view handles errors through a single callback.
     */
    public void refresh(String query_sign,String line_name ,String updown) {
        mModel.refreshBusLineInfoById(query_sign,line_name,updown).compose(RxUtils.applySchedulersNoLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.refreshError(t.getMessage());
            }

            @Override
            public void onNext(BaseJson<BusLineInfo>  basejson) {
                // A response that arrives can still report failure; only a successful one has its
                // online bus list read from data.
                if (basejson.isSuccess()) {
                    BusLineInfo data =basejson.getData();
                    List<BusLineInfo.OnlineBusesBean> onlineBuses=data.getOnlineBuses();
                    mRootView.getOnLineBusesSuccess(onlineBuses);
                }else {
                    mRootView.refreshError(basejson.getMessage());
                }
            }
        });
    }
}
