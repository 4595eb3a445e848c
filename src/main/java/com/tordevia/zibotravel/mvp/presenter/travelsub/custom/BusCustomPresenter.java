/*
 * Sends the two custom-bus requests, the area address lookup and the customization submission,
 * through the model and reports each result to the view. Each method gets the model's observable,
 * applies RxUtils.applySchedulers with the view, and subscribes an ErrorHandleSubscriber bound to
 * mErrorHandler. A reply with status 0 counts as success, and any other status passes the server
 * message to onFailure. A thrown error goes first to the error handler and then to onFailure with
 * a fixed text. mErrorHandler has to be injected before either request is made.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.BusCustomContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BusCustomPresenter extends BasePresenter<BusCustomContract.Model, BusCustomContract.View> {
    /**
     * Handed to every subscriber; BusCustomPresenter_MembersInjector sets it after construction,
     * so it is null for an instance built only with the constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusCustomPresenter(BusCustomContract.Model model, BusCustomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询区域地址
     */
    public void getAreaAddress(int index) {
        // The index is the only value set on the request.
        AreaAddressParam param = new AreaAddressParam();
        param.setIndex(index);
        mModel.getAreaAddress(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AreaAddressInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets mErrorHandler deal with the throwable before the view
                        // gets its fixed failure text.
                        super.onError(t);
                        mRootView.onFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<AreaAddressInfo> info) {
                        if (info.getStatus() == 0) {
                            AreaAddressInfo data = info.getData();
                            // A null payload is replaced by an empty AreaAddressInfo, so
                            // onAreaAddressSuccess never receives null when the status is 0.
                            if (data == null) {//空数据集处理
                                data = new AreaAddressInfo();
                            }
                            mRootView.onAreaAddressSuccess(data);
                        } else {
                            mRootView.onFailure(info.getMessage());
                        }
                    }
                });
    }

    /**
     * 发起定制
     */
    public void routeCustomization(BusCustomParam param) {
        mModel.routeCustomization(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("发起定制失败");
                    }

                    @Override
                    public void onNext(BaseJson<String> info) {
                        if (info.getStatus() == 0) {
                            // On success the view receives the server's message text, not the data
                            // field.
                            mRootView.onBusCustomSuccess(info.getMessage());
                        } else {
                            mRootView.onFailure(info.getMessage());
                        }
                    }
                });
    }
}
