/*
 * Declares a single request for the user's custom bus tickets, keyed by CustomTicketParam, whose
 * BaseJson reply feeds one view success callback or one failure message.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.custom;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus.MyTicketInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.travelsub.custom.CustomTicketParam;

import io.reactivex.Observable;

public interface MyTicketContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * @description 获取我的车票
         */
        Observable<BaseJson<MyTicketInfo>> myTicketsList(CustomTicketParam param);

    }

    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the unwrapped MyTicketInfo, not the BaseJson envelope the model returns.
         */
        void onMyTicketListSuccess(MyTicketInfo myTicketInfo);

        void onMyTicketListFailure(String message);

    }
}
