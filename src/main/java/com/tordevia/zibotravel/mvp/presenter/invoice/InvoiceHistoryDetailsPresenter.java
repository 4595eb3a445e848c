/*
 * Ties the invoice history details model and view together through BasePresenter, adding only the
 * release of four injected references in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The invoice history details screen shows what it was handed and makes no request.
 */
public class InvoiceHistoryDetailsPresenter extends BasePresenter<InvoiceHistoryDetailsContract.Model, InvoiceHistoryDetailsContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Passes both arguments straight to BasePresenter; the four fields stay null until set from
     * outside.
     */
    public InvoiceHistoryDetailsPresenter(InvoiceHistoryDetailsContract.Model model, InvoiceHistoryDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the references are dropped, the same order as the other
        // invoice presenters.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
