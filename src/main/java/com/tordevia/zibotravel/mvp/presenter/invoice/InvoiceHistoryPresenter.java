/*
 * Loads one page of invoice history and hands it to the view. invoiceHistoryList() builds a
 * request from a fixed count and the caller's page. It runs the model's observable through
 * RxUtils.applySchedulers with the view, then sends the data or the server message to the matching
 * view callback. Network errors are logged and then passed on to the injected RxErrorHandler
 * through ErrorHandleSubscriber. The four non-private fields are set after construction, as
 * InvoiceHistoryPresenter_Factory.get() does, and onDestroy() clears them.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceHistoryParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryContract.Model, InvoiceHistoryContract.View> {
    /**
     * Must be set before invoiceHistoryList() is called, because it is passed to the subscriber's
     * constructor when the request is subscribed.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public InvoiceHistoryPresenter(InvoiceHistoryContract.Model model, InvoiceHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求开票记录列表_网络请求
     **/
    public void invoiceHistoryList(String page) {
        // The count is always 10. Only page changes between calls, and it is passed through as a
        // string without any check.
        InvoiceHistoryParam invoiceHistoryParam = new InvoiceHistoryParam();
        invoiceHistoryParam.setCount(10);
        invoiceHistoryParam.setPage(page);
        mModel.invoiceHistoryList(invoiceHistoryParam).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<InvoiveHistoryInfo>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<InvoiveHistoryInfo>> baseJson) {
                        // Status 0 means success, and the data list goes to the view even when it
                        // is null. InvoiceListPresenter instead checks the data for null.
                        if (baseJson.getStatus() == 0) {
                            mRootView.getInvoiceHistoryListSuccess(baseJson.getData());
                        } else {
                            // Two specific status codes also call IntentUtils.tokenInvalid with
                            // mApplication. The view still receives getInvoiceHistoryListFail with
                            // the same message afterwards.
                            if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            }
                            mRootView.getInvoiceHistoryListFail(baseJson.getMessage());
                        }
                    }

                    //请求网络错误
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // The super call passes the error on to mErrorHandler. Without it the
                        // failure would only reach the debug log.
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four injected references so the presenter no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
