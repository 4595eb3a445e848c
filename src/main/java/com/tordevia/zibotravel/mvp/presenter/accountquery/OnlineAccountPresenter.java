/*
 * Fetches the online account balance and passes it to the view. getAccountBalance asks the model
 * for the balance and runs the stream through RxUtils.applySchedulers bound to the view. It
 * subscribes with an ErrorHandleSubscriber built on the injected error handler. A status of 0
 * sends the balance to the success callback, and any other status sends the server message to the
 * failure callback. The four framework fields are assigned after construction, so they must be set
 * before getAccountBalance runs, and onDestroy sets them back to null.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.accountquery.OnlineAccountContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 账号相关模块-在线帐户
 */
public class OnlineAccountPresenter extends BasePresenter<OnlineAccountContract.Model, OnlineAccountContract.View> {
    /**
     * Package-visible so that the members injector in this package can assign it. It is null
     * before injection and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public OnlineAccountPresenter(OnlineAccountContract.Model model, OnlineAccountContract.View rootView) {
        super(model, rootView);
    }

    public void getAccountBalance() {
        mModel.getAccountBalance()
                .compose(RxUtils.<BaseJson<OnlineAcountInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // The view first gets the fixed '请求失败' (request failed) text. Then the
                        // base class hands the throwable to the shared error handler.
                        mRootView.getAccountBalanceFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> t) {
                        if (t.getStatus() == 0) {//请求成功
                            OnlineAcountInfo onlineAcountInfo = t.getData();
                            // Only the balance value of the returned OnlineAcountInfo reaches the
                            // view.
                            mRootView.getAccountBalanceSuccess(onlineAcountInfo.getAcountBalance());
                        }else{
                            // For example, a reply with status 1 shows the server's own message
                            // here, not the fixed text used in onError.
                            mRootView.getAccountBalanceFail(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy, so the torn-down presenter no longer holds the
        // Application or the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
