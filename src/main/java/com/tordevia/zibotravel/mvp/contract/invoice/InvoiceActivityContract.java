/*
 * Declares the MVP pair for fetching system time: the Model returns it as an RxJava Observable
 * wrapped in BaseJson, and the View has separate success and failure callbacks.
 */
package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.SysTimeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface InvoiceActivityContract {

    interface Model extends IModel {
        Observable<BaseJson<SysTimeInfo>> getSysTime();
    }

    interface View extends IView {
        void getSysTimeSuccess( SysTimeInfo sysTimeInfo);
        void getSysTimeInfoFail(String message);
    }


}
