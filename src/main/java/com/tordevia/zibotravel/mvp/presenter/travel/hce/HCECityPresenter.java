/*
 * Loads the linked cities of one province for the city picker and passes them to the view.
 * getLinkCityList sends the province value to the model and passes the Observable through RxUtils
 * scheduling tied to the view. Its onNext either hands the province-city list to getHCECitySuccess
 * or shows the server's message.
 */
package com.tordevia.zibotravel.mvp.presenter.travel.hce;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.travel.HCECityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 选择城市 Presenter
 * ================================================
 */
public class HCECityPresenter extends BasePresenter<HCECityContract.Model, HCECityContract.View> {

    /**
     * Assigned by HCECityPresenter_MembersInjector after construction; the subscriber below is
     * built from it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;

    public HCECityPresenter(HCECityContract.Model model, HCECityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * province is passed to the model unchanged.
     */
    public void getLinkCityList(int province) {
        mModel.getLinkCityList(province)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HCEAddressInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HCEAddressInfo> data) {
                        if (data.isSuccess()) {
                            HCEAddressInfo hceAddressInfo = data.getData();
                            // A successful response with null data triggers no callback at all,
                            // neither the success call nor a message.
                            if (hceAddressInfo != null){
                                mRootView.getHCECitySuccess(hceAddressInfo.getProvinceCityList());
                            }
                        } else {
                            // On failure the server's message text goes to the view as it is.
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }
}
