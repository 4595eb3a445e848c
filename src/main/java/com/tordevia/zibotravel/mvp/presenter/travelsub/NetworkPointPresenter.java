/*
 * Loads service points around a given latitude and longitude for one business type and page, and
 * separately loads the list of business types. The point request reports both server errors and
 * network errors to the view. The type request calls the view only on success and leaves network
 * failures to the RxErrorHandler. As with the other presenters, its four dependency fields are set
 * after construction and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.NetworkPointInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.point.PointTypeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.point.NetworkPointParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.NetworkPointContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Service points near a position, filtered by business type and paged; and the list of types.
 */
public class NetworkPointPresenter extends BasePresenter<NetworkPointContract.Model, NetworkPointContract.View> {
    /**
     * Package-private for the injector; both subscribers are built with it.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public NetworkPointPresenter(NetworkPointContract.Model model, NetworkPointContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 网点列表
     */
    public void allThePoints(String latitude, String longitude, int pointbusinessType, int page, int count) {
        // The coordinates go in as strings exactly as passed, and page and count are copied
        // unchanged with no range check here.
        NetworkPointParam param = new NetworkPointParam();
        param.setNowLatitude(latitude);
        param.setNowLongitude(longitude);
        param.setPointbusinessType(pointbusinessType);
        param.setPage(page);
        param.setCount(count);
        mModel.allThePoints(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NetworkPointInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // An empty string is passed instead of the throwable's text, so the view
                        // gets no detail on network failures.
                        mRootView.onPointFailure("");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<List<NetworkPointInfo>> baseJson) {
                        // Only the status is checked, so status 0 with null data reaches
                        // onPointSuccess as null; the type request below checks the data as well.
                        if (baseJson.getStatus() == 0) {
                            mRootView.onPointSuccess(baseJson.getData());
                        } else {
                            mRootView.onPointFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 网点类型
     */
    public void allThePointTypes() {
        mModel.allThePointTypes()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PointTypeInfo>>>(mErrorHandler) {
                    // onError is not overridden, so failures get only ErrorHandleSubscriber's
                    // default handling; a nonzero status or null data also leads to no view call
                    // at all.
                    @Override
                    public void onNext(BaseJson<List<PointTypeInfo>> baseJson) {
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.onPointTypeSuccess(baseJson.getData());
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
