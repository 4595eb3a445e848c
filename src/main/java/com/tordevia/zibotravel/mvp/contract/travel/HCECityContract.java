/*
 * Declares the MVP pair for HCE city lookup: the Model fetches HCEAddressInfo for an integer city
 * code, and the View receives its ProvinceCity list on success, with no failure callback declared.
 */
package com.tordevia.zibotravel.mvp.contract.travel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface HCECityContract {

    interface View extends IView {
        void getHCECitySuccess(List<HCEAddressInfo.ProvinceCity> list);
    }

    interface Model extends IModel {
        Observable<BaseJson<HCEAddressInfo>> getLinkCityList(int cityCode);
    }
}
