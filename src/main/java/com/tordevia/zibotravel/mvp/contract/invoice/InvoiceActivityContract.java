package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.SysTimeInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

/**
 * Pairs the system time lookup with the screen that receives either the parsed info or a failure
 * message.
 */
public interface InvoiceActivityContract {

    interface Model extends a_2 {
        Observable<BaseJson<SysTimeInfo>> getSysTime();
    }

    interface View extends c {
        void getSysTimeSuccess( SysTimeInfo sysTimeInfo);
        void getSysTimeInfoFail(String message);
    }


}
