/*
 * Loads the list of bound cards and unbinds a card by number, reporting each outcome to the card
 * list view. Both requests go through the model and share the same reply handling. Status 0 is
 * success, and statuses 1100010 and 1100014 also call IntentUtils.tokenInvalid. Any non-zero
 * status or request error ends in the matching fail callback with a message. The four injected
 * fields are cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.BindCardListInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.UnbindCardParam;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardListContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the cards bound for invoicing and unbinds one.
 */
public class TiedCardListPresenter extends BasePresenter<TiedCardListContract.Model, TiedCardListContract.View> {
    /**
     * These are set after construction by injection; both request methods read mErrorHandler and
     * mApplication.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TiedCardListPresenter(TiedCardListContract.Model model, TiedCardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 绑定的卡列表
     */
    public void getBindCardList() {
        mModel.bindCardList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BindCardListInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // A fixed message goes to the view, then the throwable continues to the
                        // base subscriber holding mErrorHandler.
                        mRootView.bindCardListFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<List<BindCardListInfo>> baseJson) {
                        // Unlike getSysTime in InvoiceActivityPresenter, status 0 alone means
                        // success, so the view receives getData() as is, which is null if the
                        // reply carries no list.
                        if (baseJson.getStatus() == 0) {
                            mRootView.bindCardListSuccess(baseJson.getData());
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.bindCardListFail(baseJson.getMessage());
                        } else {
                            mRootView.bindCardListFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 解绑
     */
    public void unBindCard(String cardNo) {
        // The card number is passed unchanged, with no check for null or empty.
        UnbindCardParam param = new UnbindCardParam();
        param.setCardNo(cardNo);
        mModel.unBindCard(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.unBindCardFail("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success carries no data, only the callback.
                        if (baseJson.getStatus() == 0) {
                            mRootView.unBindCardSuccess();
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            // This is the same token handling as the list request, followed by the
                            // failure callback.
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.unBindCardFail(baseJson.getMessage());
                        } else {
                            mRootView.unBindCardFail(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
