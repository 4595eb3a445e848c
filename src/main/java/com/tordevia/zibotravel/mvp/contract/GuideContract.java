package com.tordevia.zibotravel.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface GuideContract {
    interface View extends c {
        /**
         * Takes no arguments and has no matching failure callback, so the view only hears about
         * success.
         */
        void onInstallCountSuccess();

    }

    interface Model extends a_2 {
        /**
         * Returns a BaseJson with no typed payload, so only the envelope is available.
         */
        Observable<BaseJson> appFirstStart();
    }
}
