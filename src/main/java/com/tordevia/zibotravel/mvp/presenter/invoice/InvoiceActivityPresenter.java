/*
 * Requests the current system time through the model and forwards the outcome to the invoice view.
 * getSysTime subscribes to the model's stream and sorts each reply. Status 0 with data goes to
 * getSysTimeSuccess, while any other reply, like a request error, ends in getSysTimeInfoFail. The
 * four fields are filled after construction by InvoiceActivityPresenter_MembersInjector and
 * cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.SysTimeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fetches the server time the invoice screens work from.
 */
public class InvoiceActivityPresenter extends BasePresenter<InvoiceActivityContract.Model, InvoiceActivityContract.View> {
    /**
     * These fields are package-visible so the members injector can assign them; they are still
     * null while the constructor runs.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public InvoiceActivityPresenter(InvoiceActivityContract.Model model, InvoiceActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取系统时间
     */
    public void getSysTime() {
        mModel.getSysTime()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SysTimeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // The view is told first, then the throwable goes on to the base
                        // subscriber built with mErrorHandler.
                        mRootView.getSysTimeInfoFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<SysTimeInfo> baseJson) {
                        // A status of 0 with null data also takes the failure path, with the
                        // server's message.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            mRootView.getSysTimeSuccess(baseJson.getData());
                        } else {
                            // Statuses 1100010 and 1100014 additionally call
                            // IntentUtils.tokenInvalid with the message; the view still gets the
                            // failure callback afterwards.
                            if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            }
                            mRootView.getSysTimeInfoFail(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the fields are then cleared so the presenter stops holding
        // the application and managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
