/*
 * MVP contract pairing two view callbacks, one for an agreement result and one for a record list,
 * with a model that declares no data methods of its own.
 */
package com.tordevia.zibotravel.mvp.contract.travelsub.cardbid;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CardBidContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface AgreementView extends IView {
        void onAgreementSuccess();
    }
    interface RecordListView extends IView {
        void onRecordListSuccess();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
