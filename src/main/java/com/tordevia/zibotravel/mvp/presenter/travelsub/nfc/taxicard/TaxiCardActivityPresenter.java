/*
 * Looks up a taxi card by card number and phone, and reports the result to the view.
 * taxiSearchByPhone wraps both values in a query object and passes it to the model. It subscribes
 * using the transformer RxUtils builds for the view. A reply with status 0 sends its data to the
 * success callback, and any other status sends the server message to the fail callback. The error
 * handler and the other three fields are filled after construction by the members injector and
 * cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.taxicard;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaxiCardActivityPresenter extends BasePresenter<TaxiCardActivityContract.Model,
        TaxiCardActivityContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TaxiCardActivityPresenter(TaxiCardActivityContract.Model model, TaxiCardActivityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 根据手机号查询出租车卡号
     *
     * @param cardNo
     * @param phone
     */
    public void taxiSearchByPhone(String cardNo, String phone) {
        TaxiCardQueryParam queryParam = new TaxiCardQueryParam();
        queryParam.setCardNo(cardNo);
        queryParam.setPhone(phone);
        mModel.taxiSearchByPhoneQuery(queryParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaxiCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TaxiCardQueryInfo> baseJson) {
                        // Status 0 is the only success value; on any other status the view gets
                        // the raw server message and must show it itself.
                        if (baseJson.getStatus() == 0) {
                            mRootView.taxiSearchByPhoneQuerySuccess(baseJson.getData());
                        } else {
                            mRootView.taxiSearchByPhoneQueryFail(baseJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error is logged and then forwarded by the base subscriber to
                        // the injected error handler; the view gets no fail callback on this path.
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so a destroyed presenter keeps no reference to these
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
