/*
 * Packs four card transaction values into one bind request, sends it through the model and maps
 * the reply onto the view's success or failure callbacks. TiedCardPresenter_MembersInjector fills
 * the four dependency fields after construction, so bindCard must only run once they are set.
 * onDestroy clears the fields again, and after that the presenter should not take calls.
 */
package com.tordevia.zibotravel.mvp.presenter.invoice;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.BindCardParam;
import com.tordevia.zibotravel.mvp.contract.invoice.TiedCardContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binds a card for invoicing from one of its transactions (time, amount in fen and receipt code).
 */
public class TiedCardPresenter extends BasePresenter<TiedCardContract.Model, TiedCardContract.View> {
    /**
     * Package-private so the injector in this package can assign it; each ErrorHandleSubscriber
     * gets it, so super.onError can pass failures on to it.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TiedCardPresenter(TiedCardContract.Model model, TiedCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 绑定卡片
     */
    public void bindCard(String cardNo, String dealtime, String amount, String tac) {
        // All four arguments are copied into the request as given, with no check for null or empty
        // strings.
        BindCardParam param = new BindCardParam();
        param.setCardNo(cardNo);
        param.setDealtime(dealtime);
        param.setAmount(amount);
        param.setTac(tac);
        mModel.bindCard(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.getbindCardListFail("请求失败");
                        // Runs after the view update, so the view hears of the failure before the
                        // RxErrorHandler gets the throwable.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Status 0 is success. The two listed codes first go to
                        // IntentUtils.tokenInvalid and then fail like any other status. For
                        // example, status 1100014 with a message runs tokenInvalid(mApplication,
                        // message) and then getbindCardListFail(message).
                        if (baseJson.getStatus() == 0) {
                            mRootView.getbindCardListSuccess();
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.getbindCardListFail(baseJson.getMessage());
                        } else {
                            mRootView.getbindCardListFail(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With these nulled, a later bindCard would build its subscriber with a null handler, so
        // the presenter is not meant to be reused after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
