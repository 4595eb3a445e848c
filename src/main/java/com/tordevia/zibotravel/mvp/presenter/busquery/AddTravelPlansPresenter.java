/*
 * Sends one travel plan to the model and tells the view only whether it worked, via
 * addTravePlansSuccess or addTravePlansFail, without passing on any message. Status 0 is success.
 * Status 1100010 or 1100014 first passes the application and the server message to
 * IntentUtils.tokenInvalid and then reports failure; any other status just reports failure. The
 * four package-private fields come from AddTravelPlansPresenter_MembersInjector and are cleared in
 * onDestroy.
 */
package com.tordevia.zibotravel.mvp.presenter.busquery;

import android.app.Application;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.busquery.AddTravePlansParams;
import com.tordevia.zibotravel.mvp.contract.userquery.AddTravelPlansContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Adds a travel plan.
 */
public class AddTravelPlansPresenter extends BasePresenter<AddTravelPlansContract.Model, AddTravelPlansContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Read in onNext for the two special statuses, so it must still be set when the response
     * arrives.
     */
    Application mApplication;

    public AddTravelPlansPresenter(AddTravelPlansContract.Model model, AddTravelPlansContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 添加出行计划
     */
    public void addTeavelPlans(AddTravePlansParams params) {
        // The params object goes to the model as is; this method fills in nothing on it.
        mModel.addTravePlans(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.addTravePlansFail();
                        // Called after the view is told, so the RxErrorHandler also sees the
                        // error; MainPresenter.checkUpdate leaves this step out.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mRootView.addTravePlansSuccess();
                        } else if (baseJson.getStatus() == 1100010 || baseJson.getStatus() == 1100014) {
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                            mRootView.addTravePlansFail();
                        } else {
                            mRootView.addTravePlansFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
