package com.tordevia.zibotravel.mvp.contract.travel;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface HCECityContract {

    interface View extends c {
        void getHCECitySuccess(List<HCEAddressInfo.ProvinceCity> list);
    }

    interface Model extends a_2 {
        /**
         * The city code is an int here, and the view receives only the ProvinceCity list rather
         * than the whole HCEAddressInfo.
         */
        Observable<BaseJson<HCEAddressInfo>> getLinkCityList(int cityCode);
    }
}
