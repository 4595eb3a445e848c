/*
 * Loads the user's ticket list for one screen. myTicketsList packs count, page and ticket type
 * into a request and asks the model for it. It then reports either the ticket info or a failure
 * text back to the view. The four package-private fields are written by the members injector after
 * construction and cleared in onDestroy, so a request gets the injected error handler only between
 * injection and destroy.
 */
package com.tordevia.zibotravel.mvp.presenter.travelsub.custom;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;
import com.tordevia.zibotravel.mvp.contract.travelsub.custom.MyTicketContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyTicketListPresenter extends BasePresenter<MyTicketContract.Model, MyTicketContract.View> {

    /**
     * Passed to each request's subscriber; stays null if the presenter was built without field
     * injection.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyTicketListPresenter(MyTicketContract.Model model, MyTicketContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 我的车票查询
     */
    public void myTicketsList(int count, int page, int ticketType) {
        // Page and count go into the request as given, with no range check, so values such as page
        // 0 or a negative count reach the model unchanged.
        CustomTicketParam ticketParam = new CustomTicketParam();
        ticketParam.setCount(count);
        ticketParam.setPage(page);
        ticketParam.setTicketType(ticketType);

        // The stream is subscribed at once, so each call sends its own request; calls made in
        // quick succession are not merged or cancelled here.
        mModel.myTicketsList(ticketParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyTicketInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        // Lets the RxErrorHandler process the error first; the view then gets a
                        // fixed "query failed" text rather than the exception's message.
                        super.onError(e);
                        mRootView.onMyTicketListFailure("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<MyTicketInfo> myTicketInfoBaseJson) {
                       // Status 0 counts as success; any other status forwards the server's own
                       // message as the failure reason.
                       if(myTicketInfoBaseJson.getStatus() == 0) {
                           MyTicketInfo myTicketInfo =myTicketInfoBaseJson.getData();
                           // A success with no data, e.g. status 0 and data null, still reaches
                           // onMyTicketListSuccess with an empty MyTicketInfo, so the view never
                           // gets null on this path.
                           if(myTicketInfo==null){
                               myTicketInfo= new MyTicketInfo();
                           }
                           mRootView.onMyTicketListSuccess(myTicketInfo);
                       }else {
                           mRootView.onMyTicketListFailure(myTicketInfoBaseJson.getMessage());
                       }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped so the
        // presenter stops holding the application, loader, manager and handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
