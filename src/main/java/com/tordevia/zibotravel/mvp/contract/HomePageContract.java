/*
 * Declares the View and Model pair for the home page. The Model returns BaseJson-wrapped
 * Observables for page info, unread messages, notice banners, HCE status and records, and
 * advertisements, and the View takes the pieces through separate callbacks. getHomePageInfoSuccess
 * and getHomePageFail carry no data, so page contents reach the View only through the news,
 * notice, advertising, unread-count, message-list and banner methods.
 */
package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface HomePageContract {
    interface View extends IView {
        void getHomePageInfoSuccess();

        void getNewsInfosResp(List<HomePageInfo.NewsInfosRespBean> newsInfosResp);

        void getNoticeInfosRespBean(List<HomePageInfo.NoticeInfosRespBean> noticeInfosResp);

        void getLoadAdvertisingResp(List<AdvertisementInfo> advertisingResp);

        void getHomePageFail();

        void getUnReadSize(String num);

        void getMessageListSuccess(MessageListInfo messageListData);

        void showBanner(List<AdvertisementInfo> banner);

    }

    interface Model extends IModel {
        Observable<BaseJson<HomePageInfo>> getHomePageInfo();

        Observable<BaseJson<MessageListInfo>> msgUnReadSizeNew();

        Observable<BaseJson<NoticeBannerInfo>> getMessageDetailListNew();

        Observable<BaseJson<HCEStatus>> getHCEStatus();

        /**
         * This is a paged query in which page number comes before page size, the reverse of the
         * order used by BusRoutingContract's getQrRoutingList.
         */
        Observable<BaseJson<HCEInfoTRS>> queryHCEInfoTRS(int pageNo , int pageSize);

        Observable<BaseJson<List<AdvertisementInfo>>> getHomeAdvertisement();
    }
}
