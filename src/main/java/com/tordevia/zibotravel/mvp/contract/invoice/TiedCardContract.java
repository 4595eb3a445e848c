package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.BindCardParam;

import io.reactivex.Observable;

public interface TiedCardContract {

    interface Model extends a_2 {
        Observable<BaseJson> bindCard(BindCardParam param);
    }

    interface View extends c {
        /**
         * Though named for a list, these report the outcome of bindCard, whose response carries no
         * typed data.
         */
        void getbindCardListSuccess();

        void getbindCardListFail(String message);
    }


}
