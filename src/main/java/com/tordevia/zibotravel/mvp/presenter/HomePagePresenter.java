/*
 * Loads the data behind the home page and hands it to the view: the banner list, the combined home
 * page payload, the message count and the notice list. Each public method subscribes once to one
 * model call. The full home page uses RxUtils.applySchedulers and the other calls use the
 * NoLoading variant. getMessage and getMessageDetailListNew share one rule: a failing status of
 * 1100010 or 1100014 goes to IntentUtils.tokenInvalid with the server's message, and any other
 * failing status is ignored.
 */
package com.tordevia.zibotravel.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.zibotravel.app.utils.app.IntentUtils;
import com.tordevia.zibotravel.app.utils.rx.RxUtils;
import com.tordevia.zibotravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.contract.HomePageContract;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomePagePresenter extends BasePresenter<HomePageContract.Model, HomePageContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public HomePagePresenter(HomePageContract.Model model, HomePageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 轮播图接口
     */
    public void getAdvertisement() {

        mModel.getHomeAdvertisement().compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AdvertisementInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super means a banner failure only
                        // reaches the log, not mErrorHandler.
                        Logger.e("====>>onError:" +t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<AdvertisementInfo>> advertisement) {
                        // The banner and notice calls test isSuccess, while the home page and
                        // message calls compare getStatus with 0.
                        if (advertisement.isSuccess()) {
                            mRootView.showBanner(advertisement.getData());
                        }

                    }
                });
    }

    /**
     * 首页
     */
    public void getHomePage(final SmartRefreshLayout mRefreshLayout) {
        mModel.getHomePageInfo().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomePageInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // finishRefresh is called on the error path and at the start of onNext, so
                        // the layout passed in is released from refreshing whichever way the call
                        // ends.
                        mRefreshLayout.finishRefresh(true);
                        Logger.d("返回错误信息", t.toString());
                        mRootView.getHomePageFail();
                        // Unlike the banner and message calls, this call also forwards the error
                        // to mErrorHandler, after the view has been told.
                        super.onError(t);
                    }
                    @Override
                    public void onNext(BaseJson<HomePageInfo> homePageInfo) {
                        mRefreshLayout.finishRefresh(true);
                        if (homePageInfo.getStatus() == 0) {
                            // The success callback fires as soon as the status is 0, before the
                            // payload is checked. A null payload therefore yields only this
                            // callback.
                            mRootView.getHomePageInfoSuccess();

                            HomePageInfo repData = homePageInfo.getData();

                            if (repData != null) {
                                List<AdvertisementInfo> loadAdvertisingRespList = repData.getLoadAdvertisingResp();
                                // The advertising list goes to the view unchecked, even when null
                                // or empty. News and notices below are forwarded only when
                                // non-null and non-empty, so with zero news items getNewsInfosResp
                                // is not called.
                                mRootView.getLoadAdvertisingResp(loadAdvertisingRespList);

                                List<HomePageInfo.NewsInfosRespBean> newsRespBeanList = repData.getNewsInfosResp();
                                if (newsRespBeanList != null && newsRespBeanList.size() != 0) {
                                    mRootView.getNewsInfosResp(newsRespBeanList);
                                }

                                List<HomePageInfo.NoticeInfosRespBean> noticeRespBeanList = repData.getNoticeInfosResp();
                                if (noticeRespBeanList != null && noticeRespBeanList.size() != 0) {
                                    mRootView.getNoticeInfosRespBean(noticeRespBeanList);
                                }

                                // TextUtils.isEmpty is true for both null and "", so the unread
                                // count is forwarded only when it has text.
                                if (!TextUtils.isEmpty(repData.getUnReadSize()))
                                    mRootView.getUnReadSize(repData.getUnReadSize());
                            }
                        } else {
                            mRootView.getHomePageFail();
                        }

                    }
                });
    }

    /**
     * 获取消息数量
     */
    public void getMessage() {

        mModel.msgUnReadSizeNew()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageListInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        // The error is logged and the loading view hidden. mErrorHandler is not
                        // invoked because super.onError is skipped.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson<MessageListInfo> listInfo) {
                        if (null != listInfo) {
                            if (listInfo.getStatus() == 0) {
                                mRootView.getMessageListSuccess(listInfo.getData());
                            } else {
                                // The token check reacts only to the two status codes listed here.
                                // Any other failing status leaves the view unchanged.
                                if (listInfo.getStatus() == 1100010 || listInfo.getStatus() == 1100014) {
                                    //token失效
                                    IntentUtils.tokenInvalid(mApplication, listInfo.getMessage());
                                }
                            }
                        }
                    }
                });
    }
    /**
     * 获取通知列表
     */
    public void getMessageDetailListNew() {

        mModel.getMessageDetailListNew()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NoticeBannerInfo>>(mErrorHandler) {
                    // There is no onError override here, so failures go to the default handling of
                    // ErrorHandleSubscriber with mErrorHandler.
                    @Override
                    public void onNext(BaseJson<NoticeBannerInfo> listInfo) {
                        if (listInfo.isSuccess()) {

                            // Each server notice is copied into the NoticeInfosRespBean type that
                            // getHomePage also feeds to getNoticeInfosRespBean, so the view
                            // receives one type from both paths. Brief, id, title, image url,
                            // publish time and message type map one to one, and order is kept:
                            // three notices give a three-item list in the same order.
                            List<NoticeBannerInfo.HomeNoticeData> list = listInfo.getData().getDataList();

                            List<HomePageInfo.NoticeInfosRespBean> noticeRespBeanList = new ArrayList<>();

                            for (NoticeBannerInfo.HomeNoticeData item : list) {

                                HomePageInfo.NoticeInfosRespBean noticeInfosRespBean = new HomePageInfo.NoticeInfosRespBean();
                                noticeInfosRespBean.setNewsBrif(item.getMessageBrief());
                                noticeInfosRespBean.setNewsId(item.getMessageId());
                                noticeInfosRespBean.setNewsName(item.getTitle());
                                noticeInfosRespBean.setNewsUrl(item.getImgUrl());
                                noticeInfosRespBean.setNewsPublishTime(item.getPublishTime());
                                noticeInfosRespBean.setNewsType(item.getMsgType());


                                noticeRespBeanList.add(noticeInfosRespBean);
                            }
                            // Unlike getHomePage, this path passes the list even when it is empty,
                            // so zero notices still reach the view as an empty list.
                            mRootView.getNoticeInfosRespBean(noticeRespBeanList);

                        } else {
                            if (listInfo.getStatus() == 1100010 || listInfo.getStatus() == 1100014) {
                                //token失效
                                IntentUtils.tokenInvalid(mApplication, listInfo.getMessage());
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
