/*
 * Presenter for the card bid agreement view. It passes model and view to BasePresenter and holds
 * four more dependencies, which BidAgreementPresenter_MembersInjector sets after construction.
 * onDestroy drops all four.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.cardbid;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.mvp.contract.travelsub.cardbid.CardBidContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The card bid model offers no request yet, so this screen's presenter makes none.
 */
public class BidAgreementPresenter extends BasePresenter<CardBidContract.Model, CardBidContract.AgreementView> {
    /**
     * Package-private so the injector in this package can assign it directly. It is null between
     * construction and injection.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public BidAgreementPresenter(CardBidContract.Model model, CardBidContract.AgreementView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the presenter no longer holds the application or the
        // other injected objects once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
