/*
 * Packs the invoice form into one InvoiceApplyParam, sends it through the model, and tells the
 * view whether the application went through. applyInvoice fills the request from its arguments,
 * adds the orders as JSON, an apply time from ContextUtils.getSysDataTime and the cached user's
 * id. It then subscribes to the model's reply. Status 0 counts as success; every other status, or
 * a request error, reaches applyInvoiceFail.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.User;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceApplyParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;
import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Applies for an invoice over the chosen orders.
 */
public class InvoiceDetailsPresenter extends BasePresenter<InvoiceDetailsContract.Model, InvoiceDetailsContract.View> {
    /**
     * These are set by InvoiceDetailsPresenter_MembersInjector after construction; applyInvoice
     * reads mApplication and mErrorHandler, so it must not run before injection.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public InvoiceDetailsPresenter(InvoiceDetailsContract.Model model, InvoiceDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请开票. The orders travel as one JSON string; the apply time is the server time fetched by
     * InvoiceActivity.
     */
    public void applyInvoice(String address, String businessType, String email, String account, String invoiceAmount,
                             String invoiceHeader, List<InvoiveListParam> orderList, String phone, String remarks,
                             String taxNo, String invoiceHeaderType) {
        // A new request object is built per call, so nothing from an earlier application carries
        // over.
        InvoiceApplyParam param = new InvoiceApplyParam();
        param.setAddress(address);
        param.setBusinessType(businessType);
        param.setEmail(email);
        param.setAccount(account);
        param.setInvoiceAmount(invoiceAmount);
        param.setInvoiceHeader(invoiceHeader);
        // Gson serialises the list into one string: two orders become a JSON array of two objects,
        // an empty list gives [] and a null list the text null.
        param.setOrderList(new Gson().toJson(orderList));
        param.setPhone(phone);
        param.setRemarks(remarks);
        param.setTaxNo(taxNo);
        param.setInvoiceHeaderType(invoiceHeaderType);
        // The apply time is read when the request is built, not when the reply arrives.
        param.setApplyTime(ContextUtils.getSysDataTime());
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // With no cached user the request is still sent, just without a user id.
        if (user != null) {
            param.setUserId(user.getUserId());
        }
        mModel.applyInvoice(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // Transport errors show a fixed message to the view, then the throwable
                        // goes to the base subscriber.
                        mRootView.applyInvoiceFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only the status decides success; the reply's data is not read.
                        if (baseJson.getStatus() == 0) {
                            mRootView.applyInvoiceSuccess();
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.applyInvoiceFail(baseJson.getMessage());
                        } else {
                            mRootView.applyInvoiceFail(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first, then the four injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
