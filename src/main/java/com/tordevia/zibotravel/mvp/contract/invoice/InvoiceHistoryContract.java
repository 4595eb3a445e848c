package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceHistoryParam;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceHistoryContract {

    interface Model extends a_2 {
        /**
         * All query inputs travel in one InvoiceHistoryParam, and the list comes back wrapped in a
         * single BaseJson.
         */
        Observable<BaseJson<List<InvoiveHistoryInfo>>> invoiceHistoryList(InvoiceHistoryParam param);
    }

    interface View extends c {
        void getInvoiceHistoryListSuccess(List<InvoiveHistoryInfo> list);

        void getInvoiceHistoryListFail(String message);
    }


}
