/*
 * Runs the version check for the about-us view. checkUpdate() asks the model, composes the request
 * with RxUtils.applySchedulers for the view, and routes the answer to checkUpdateSuccess or
 * checkUpdateFail. The four extra fields are set after construction by
 * AboutUsPresenter_MembersInjector and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.userquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.AboutUsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the about-us screen: the version check.
 */
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // checkUpdate() reads mErrorHandler when it subscribes, so it must be called after
        // injection and before onDestroy.
        mModel.checkUpdate()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<VersionUpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // An error in the stream ends in checkUpdateFail, the same callback as a
                        // non-zero status, so the view cannot tell the two cases apart.
                        Log.d("返回错误信息", t.toString());
                        mRootView.checkUpdateFail();
                    }

                    @Override
                    public void onNext(BaseJson<VersionUpdateInfo> baseJson) {
                        // Only status 0 counts as success, and the whole wrapper goes to the view
                        // without checking its data for null. For example, status 0 reaches
                        // checkUpdateSuccess, while status 3 reaches checkUpdateFail.
                        if (baseJson.getStatus() == 0) {
                            mRootView.checkUpdateSuccess(baseJson);
                        } else {
                            mRootView.checkUpdateFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class cleanup, so the presenter stops holding the application and
        // the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
