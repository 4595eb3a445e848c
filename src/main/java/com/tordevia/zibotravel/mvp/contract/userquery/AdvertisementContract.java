/*
 * Fetches two lists of AdvertisementInfo wrapped in BaseJson: one selected by type and platform,
 * the other by advertisementType and layout. The View has a success and a failure callback for
 * each list. It also has a separate tokenOverdue callback that takes no arguments.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface AdvertisementContract {

    interface View extends IView {

        void getAdvertisementSuccess(List<AdvertisementInfo> adList);

        void getAdvertisementFail();

        void getViewPagerAdvertisementSuccess(List<AdvertisementInfo> infoList);

        void getViewPagerAdvertisementFail();

        void tokenOverdue();
    }

    interface Model extends IModel {

        Observable<BaseJson<List<AdvertisementInfo>>> getAdvertisement(String type, String platform);

        Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String advertisementType, String layout);
    }
}
