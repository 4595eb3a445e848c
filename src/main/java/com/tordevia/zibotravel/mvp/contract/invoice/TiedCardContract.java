/*
 * Declares the MVP pair for binding a card: the Model sends a BindCardParam and returns an untyped
 * BaseJson Observable, and the View gets a no-argument success callback or a failure message.
 */
package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.BindCardParam;

import io.reactivex.Observable;

public interface TiedCardContract {

    interface Model extends IModel {
        Observable<BaseJson> bindCard(BindCardParam param);
    }

    interface View extends IView {
        void getbindCardListSuccess();

        void getbindCardListFail(String message);
    }


}
