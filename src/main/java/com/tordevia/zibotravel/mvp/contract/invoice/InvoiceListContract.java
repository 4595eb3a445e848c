/*
 * Declares the MVP pair for the order list used in invoicing: the Model returns a BaseJson-wrapped
 * list typed as InvoiveListParam, and the View gets it on success or a message on failure.
 */
package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiveListParam;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceListContract {

    interface Model extends IModel {
        /**
         * All five arguments are strings, so the time range, page number, page size and type are
         * all passed as text.
         */
        Observable<BaseJson<List<InvoiveListParam>>> getOrderList(String startTime, String endTime, String pageNo, String pageSize, String type );
    }

    interface View extends IView {
        void getOrderListSuccess(List<InvoiveListParam> list);

        void getOrderListFail(String message);
    }


}
