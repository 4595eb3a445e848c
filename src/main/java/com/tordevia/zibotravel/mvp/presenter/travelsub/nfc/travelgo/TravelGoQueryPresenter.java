/*
 * Looks up a tourism year card by its card number and reports the outcome to the view.
 * tourTicketQuery wraps the number in a query param, runs the model's request through the shared
 * scheduler transformer, and a subscriber splits the reply: status 0 sends the data to
 * tourTicketQuerySuccess, and any other status sends the server message to tourTicketQueryFail.
 * The four injected fields are filled after construction by the factory or the members injector
 * and cleared in onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.nfc.travelgo;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TravelGoQueryPresenter
        extends BasePresenter<TravelGoQueryContract.Model, TravelGoQueryContract.View> {
    /**
     * Package-private rather than private so the injector in this package can assign it; it is
     * read when each request's subscriber is built, so it must be set before tourTicketQuery runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TravelGoQueryPresenter(TravelGoQueryContract.Model model, TravelGoQueryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; tourTicketQuery reads mErrorHandler, so it should not be
        // called once these fields are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void tourTicketQuery(String cardNumber) {
        TourismYearCardQueryParam tourismYearCardQueryParam = new TourismYearCardQueryParam();
        // Only the card number is set; the uid and file info fields that the top-up presenter also
        // fills stay at their defaults here.
        tourismYearCardQueryParam.setCardNumber(cardNumber);
        ((TravelGoQueryContract.Model) this.mModel).tourTicketQuery(tourismYearCardQueryParam).compose(RxUtils.applySchedulers(this.mRootView)).subscribe(
                new ErrorHandleSubscriber<BaseJson<TourismYearCardQueryInfo>>(this.mErrorHandler) {
                    @Override
                    public void onError(Throwable throwable) {
                        // Transport or parse errors are only logged under a fixed tag and then
                        // handed to the error handler; the view gets a fail callback only for a
                        // non-zero status.
                        Log.d("返回错误信息", throwable.toString());
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(BaseJson<TourismYearCardQueryInfo> baseJson) {
                        // Status 0 means success; for example, status 1 with message m calls
                        // tourTicketQueryFail(m).
                        if (baseJson.getStatus() == 0) {
                            ((TravelGoQueryContract.View) TravelGoQueryPresenter.this.mRootView).tourTicketQuerySuccess(baseJson.getData());
                        } else {
                            ((TravelGoQueryContract.View) TravelGoQueryPresenter.this.mRootView).tourTicketQueryFail(baseJson.getMessage());
                        }
                    }
                }
        );
    }
}
