/*
 * Fetches the invoice order list, filtered by the caller's start time, end time, keyword, sort and
 * status strings. getOrderList() subscribes to the model's observable through
 * RxUtils.applySchedulers. On each response or error it first stops the given SwipeRefreshLayout,
 * then sends the result to the view. Non-null data with status 0 goes to getOrderListSuccess, and
 * every other outcome goes to getOrderListFail. Injected fields are set after construction and
 * cleared in onDestroy().
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import android.app.Application;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InvoiceListPresenter extends BasePresenter<InvoiceListContract.Model, InvoiceListContract.View> {
    /**
     * Passed to the subscriber when getOrderList() subscribes, so it must be injected before the
     * first request.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public InvoiceListPresenter(InvoiceListContract.Model model, InvoiceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求开票订单列表
     */
    public void getOrderList(SwipeRefreshLayout mSwipeRefreshLayout, String startTime, String endTime, String keyword, String sort,String status) {
        mModel.getOrderList(startTime, endTime, keyword, sort,status).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<InvoiveListParam>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<InvoiveListParam>> baseJson) {
                        // Refreshing is switched off before any branching, so success and failure
                        // alike end the spinner.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (baseJson.getStatus() == 0) {
                            // Status 0 with null data is reported as a failure, using the server
                            // message.
                            if (baseJson.getData() != null) {
                                mRootView.getOrderListSuccess(baseJson.getData());
                            } else {
                                mRootView.getOrderListFail(baseJson.getMessage());
                            }
                        } else {
                            // Two specific status codes also call IntentUtils.tokenInvalid, and
                            // then the general failure callback runs as well.
                            if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            }
                            mRootView.getOrderListFail(baseJson.getMessage());
                        }
                    }

                    //请求网络错误
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // onNext does not run when the request itself fails, so the spinner has to
                        // be stopped here too.
                        mSwipeRefreshLayout.setRefreshing(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs the base teardown, then drops the references to the four injected objects.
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
