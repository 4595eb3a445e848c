/*
 * Reports an app start to the server through the model's appFirstStart call and tells the guide
 * view when the server answers with status 0. onInstallCount subscribes on the schedulers from
 * RxUtils.applySchedulersNoLoading. onDestroy drops the injected helpers after the base cleanup.
 */
package com.tordevia.zibotravel.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.GuideContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GuidePresenter extends BasePresenter<GuideContract.Model, GuideContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public GuidePresenter(GuideContract.Model model, GuideContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 统计app安装数量
     */
    public void onInstallCount() {

        mModel.appFirstStart().compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super.onError, so the failure is only logged
                        // and mErrorHandler never sees it. String.valueOf turns a null message
                        // into the text "null" for the log call.
                        Log.i("GuidePresenter", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onNext(BaseJson appStart) {
                        // Only status 0 reaches the view; any other status ends silently.
                        if (appStart.getStatus() == 0) {
                            mRootView.onInstallCountSuccess();
                        }
                    }
                });
    }
}
