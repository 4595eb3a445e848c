/*
 * Loads and deletes travel plans through the contract model and reports each outcome to the view.
 * Each request composes the model's observable with RxUtils.applySchedulers for the view, then
 * subscribes an ErrorHandleSubscriber that passes stream errors to the injected RxErrorHandler.
 * Replies are split by status: 0 is success; 1100010 and 1100014 call IntentUtils.tokenInvalid and
 * then report failure; any other status reports the server message as failure. The injected fields
 * are set after construction and cleared in onDestroy, so requests belong between those two
 * points.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.busquery.TravelPlansInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.userquery.TravelPlansaContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TravelPlansaPresenter extends BasePresenter<TravelPlansaContract.Model, TravelPlansaContract.View> {
    /**
     * Package-private so the members injector and factory in this package can assign it; null
     * before injection and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TravelPlansaPresenter(TravelPlansaContract.Model model, TravelPlansaContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 出行计划列表
     */
    public void getTravelPlansaList(SwipeRefreshLayout mSwipeRefreshLayout) {
        // Both callbacks capture the refresh layout, so the spinner stops whether the call ends in
        // data or in an error.
        mModel.getTravelPlansList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TravelPlansInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Calling super first lets the RxErrorHandler process the error before the
                        // view switches to its no-data state.
                        super.onError(e);
                        Log.d("返回错误信息", e.toString());
                        mSwipeRefreshLayout.setRefreshing(false);
                       mRootView.temporarilyNoData();
                    }

                    @Override
                    public void onNext(BaseJson<List<TravelPlansInfo>> listBaseJson) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Status 0 with a null or empty list is shown as no data rather than as
                        // failure; only a non-empty list reaches getTravelPlansListSuccess.
                        if (listBaseJson.getStatus() == 0) {
                            List<TravelPlansInfo> data = listBaseJson.getData();
                            if (data == null || data.size() == 0){
                                mRootView.temporarilyNoData();
                            }else {
                                mRootView.getTravelPlansListSuccess(data);
                            }

                        } else if (listBaseJson.getStatus() == 1100010 || listBaseJson.getStatus() == 1100014) {
                            // Either of these statuses first goes to tokenInvalid with the server
                            // message and then also reaches the view as a failure.
                            IntentUtils.tokenInvalid(mApplication, listBaseJson.getMessage());
                            mRootView.getTravelPlansListFial(listBaseJson.getMessage());
                        } else {
                            mRootView.getTravelPlansListFial(listBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除出行计划
     */
    public void deleteTravel(final String travelId, final int position) {
        // travelId and position are final so the subscriber can hand them back unchanged to
        // deleteTravelPlansSuccess; the presenter does not check that they still match each other.
        mModel.deleteTravelPlans(travelId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // A failed delete also switches the view to its no-data state, and only
                        // afterwards does the RxErrorHandler see the error.
                        mRootView.temporarilyNoData();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.deleteTravelPlansSuccess(travelId, position);
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.deleteTravelPlansFial(baseJson.getMessage());
                        } else {
                            mRootView.deleteTravelPlansFial(baseJson.getMessage());
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown so the presenter stops holding
        // the Application and the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
