/*
 * Declares the model and view for custom bus requests: the model returns RxJava observables that
 * wrap BaseJson replies for district addresses and for route customization, and the view receives
 * each unwrapped success result or a failure message.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.AreaAddressInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.AreaAddressParam;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.BusCustomParam;

import io.reactivex.Observable;

public interface BusCustomContract {

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        //获取区域地址
        Observable<BaseJson<AreaAddressInfo>> getAreaAddress(AreaAddressParam param);

        //招募线路
        Observable<BaseJson<String>> routeCustomization(BusCustomParam param);
    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * @description 招募线路
         * @param code
         */
        void onBusCustomSuccess(String code);

        /**
         * @description 区县地址
         * @param info
         */
        void onAreaAddressSuccess(AreaAddressInfo info);

        /**
         * This is the only failure callback in this view, so an error from either model request
         * can only be reported here as a message string.
         */
        void onFailure(String message);
    }
}
