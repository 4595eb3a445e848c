/*
 * Sends a real-name verification request through the model and reports the result to the view.
 * Success requires both a status of 0 and a true auth status in the returned RealNameInfo. In that
 * case the cached User's real-name status is set to "0" and saved before the view is notified.
 * Every other outcome calls goRealNameFail, either with the server message or, on a transport
 * error, with the fixed text "请求失败". The injected fields are cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.RealNameInfo;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.zibotravel.mvp.contract.userquery.RealNameContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The four package-visible fields are written by a members injector after construction and remain
 * null until then.
 */
public class RealNamePresenter extends BasePresenter<RealNameContract.Model, RealNameContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RealNamePresenter(RealNameContract.Model model, RealNameContract.View rootView) {
        super(model, rootView);
    }

    public void goRealName(ReakNameParams realNameParams) {
        mModel.goRealName(realNameParams)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RealNameInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson realNameInfoBase) {
                        if (realNameInfoBase.getStatus() == 0) {
                            RealNameInfo realNameInfo = (RealNameInfo) realNameInfoBase.getData();
                            // If status is 0 but the data is null, the method returns with no view
                            // callback at all, neither success nor failure.
                            if (realNameInfo == null) return;
                            if (realNameInfo.isAuthStatus()) {
                                // The cached user is changed and written back before
                                // goRealNameSuccess, so anything that reads the cache after the
                                // success callback sees the new status.
                                User user = UserCacheImpl.getInstance().getUser(mApplication);
                                user.setRealNameStatus("0");
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                                mRootView.goRealNameSuccess();
                            } else {
                                mRootView.goRealNameFail(realNameInfoBase.getMessage());
                            }
                        } else {
                            mRootView.goRealNameFail(realNameInfoBase.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is logged and the view is told of the failure before the
                        // shared error handler runs.
                        Log.d("返回错误信息", t.toString());
                        mRootView.goRealNameFail("请求失败");
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, and then the presenter's references to the injected
        // Application, error handler, image loader and app manager are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
