package com.tordevia.zibotravel.mvp.contract.userquery;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.VersionUpdateInfo;
import com.tordevia.zibotravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * Start page: an update check plus the view-pager ad load.
 */
public interface StartPageContract {

    interface View extends c {

        /**
         * Raw BaseJson, as in AboutUsContract; callers cast the data.
         */
        void checkUpdateSuccess(BaseJson baseJson);

        void checkUpdateFail();


        /**
         * Fed by getViewPagerAdvertisement, despite the callback's name.
         */
        void getAdvertisementSuccess(List<AdvertisementInfo> adList);

        void getAdvertisementFail();
    }

    interface Model extends a_2 {
        Observable<BaseJson<VersionUpdateInfo>> checkUpdate();

        Observable<BaseJson<List<AdvertisementInfo>>> getViewPagerAdvertisement(String advertisementType, String layout);
    }
}
