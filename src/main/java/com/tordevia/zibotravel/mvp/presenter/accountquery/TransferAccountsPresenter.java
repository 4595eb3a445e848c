/*
 * Sends an account cancellation request and reports the result to the view. cancellationAccount
 * passes the student number, user id and signature string to the model and applies
 * RxUtils.applySchedulers for the view. It subscribes with an ErrorHandleSubscriber built on the
 * injected error handler. A status of 0 clears the stored preferences through SPUtils, using the
 * injected Application, and then calls the success callback. Any other status sends the server
 * message to the failure callback. The framework fields are assigned from outside after
 * construction and are set back to null in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.accountquery;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.SPUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.TransferAccountsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注销账号的presenter
 */
public class TransferAccountsPresenter extends BasePresenter<TransferAccountsContract.Model, TransferAccountsContract.View> {

    /**
     * Assigned by the members injector. mApplication must be set before a reply with status 0
     * arrives, because it is the context given to SPUtils.clear.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TransferAccountsPresenter(TransferAccountsContract.Model model, TransferAccountsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 注销
     */
    public void cancellationAccount(String studentNo, String userId, String signStr) {
        // With no view attached, no request is sent. Preferences are cleared only once the
        // server has cancelled the account.
        if (mRootView != null) {
            // The three strings reach the model exactly as given. This method makes no null or
            // empty check on them.
            mModel.cancellationAccount(studentNo,userId,signStr)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // The shared error handling runs before the view gets the fixed '注销失败'
                            // (cancellation failed) text.
                            super.onError(t);
                            mRootView.cancellationAccountFail("注销失败");
                        }
                        @Override
                        public void onNext(BaseJson baseJson) {
                            // A null response ends here, and the view gets neither a success nor a
                            // failure callback.
                            if (baseJson!=null){
                                if (baseJson.getStatus()==0) {
                                    // Preferences are cleared before the success callback, so the
                                    // view's success handler already runs against an emptied
                                    // store.
                                    SPUtils.clear(mApplication);
                                    mRootView.cancellationAccountSuccess();
                                } else {
                                    mRootView.cancellationAccountFail(baseJson.getMessage());
                                }
                            }
                        }

                    });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the presenter drops its references to the injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
