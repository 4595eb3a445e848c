/*
 * Looks up taxi cards by phone: the model sends a TaxiCardQueryParam and returns a BaseJson reply,
 * and the view receives the unwrapped info or a failure message.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.nfc.taxicard;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;

import io.reactivex.Observable;

public interface TaxiCardActivityContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<TaxiCardQueryInfo>> taxiSearchByPhoneQuery(TaxiCardQueryParam param);
    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void taxiSearchByPhoneQuerySuccess(TaxiCardQueryInfo info);
        /**
         * This failure callback carries a message, unlike the phone-lookup failure in
         * TaxiCardTopUpContract, which takes none.
         */
        void taxiSearchByPhoneQueryFail(String message);
    }
}
