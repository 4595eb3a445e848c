/*
 * Runs two server checks for a card number and reports the results to the screen through
 * BusNoCardRechargeContract.View. checkCardStatus reports both outcomes, passing either the
 * returned data or a failure message. orderValidate reports only a successful reply that carries
 * data, and leaves errors to the injected RxErrorHandler. The four fields are filled by
 * BusNoCardRechargePresenter_MembersInjector after construction, so they are still null inside the
 * constructor, and onDestroy clears them again.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.NoHaveCardInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.QueryAbnormalOrderParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.BusNoCardRechargeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BusNoCardRechargePresenter extends BasePresenter<BusNoCardRechargeContract.Model, BusNoCardRechargeContract.View> {
    /**
     * Passed to every subscriber in this class; it is set by injection after the constructor runs
     * and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusNoCardRechargePresenter(BusNoCardRechargeContract.Model model, BusNoCardRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询卡状态
     */
    public void checkCardStatus(String cardNum) {
        // Status 0 is the only success signal here. Any other status sends the server message to
        // checkCardStatusFail, and a transport error sends the throwable's message there after the
        // error handler has seen it.
        mModel.checkCardStatus(cardNum)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NoHaveCardInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.checkCardStatusFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<NoHaveCardInfo> response) {
                        // A reply with status 0 hands its data to the view even when that data is
                        // null, while a reply with status 1 and message "x" calls
                        // checkCardStatusFail("x").
                        if (response.getStatus() == 0) {
                            mRootView.checkCardStatusSuccess(response.getData());

                        } else {
                            mRootView.checkCardStatusFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询卡是否存在未完结订单
     */
    public void orderValidate(String cardNum) {

        // The request carries the card number together with a fixed pay type string.
        QueryAbnormalOrderParam param = new QueryAbnormalOrderParam();

        param.setCardNum(cardNum);
        param.setPayType("4");

        // Uses applySchedulers, not the NoLoading variant that checkCardStatus uses.
        mModel.orderValidate(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryAbnormalOrderInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Errors reach only the RxErrorHandler; the view gets no callback here.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<QueryAbnormalOrderInfo> response) {
                        // A reply that is not successful, or is successful but has null data, is
                        // dropped without telling the view.
                        if (response.isSuccess()) {
                            QueryAbnormalOrderInfo orderInfo = response.getData();
                            if (orderInfo != null) {
                                mRootView.orderValidateSuccess(orderInfo);
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released in the same onDestroy that runs the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
