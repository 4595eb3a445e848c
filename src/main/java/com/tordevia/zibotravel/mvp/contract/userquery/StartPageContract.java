/*
 * Checks for an app update and loads a list of AdvertisementInfo, each wrapped in BaseJson. On
 * success the View receives the raw BaseJson for the update and the plain list for the ads. Both
 * failure callbacks take no arguments.
 */
package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface StartPageContract {

    interface View extends IView {

        void checkUpdateSuccess(BaseJson baseJson);

        void checkUpdateFail();


        void getAdvertisementSuccess(List<AdvertisementInfo> adList);

        void getAdvertisementFail();
    }

    interface Model extends IModel {
        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();

        /**
         * Same signature as getViewPagerAdvertisement in AdvertisementContract. Its result feeds
         * getAdvertisementSuccess here, since this View has no pager-specific callback.
         */
        Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String advertisementType, String layout);
    }
}
