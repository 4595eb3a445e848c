/*
 * Declares the MVP pair for the invoice history list: the Model takes an InvoiceHistoryParam and
 * returns a BaseJson-wrapped list of InvoiveHistoryInfo. The View receives that list on success,
 * or only a message on failure.
 */
package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.entity.invoice.InvoiveHistoryInfo;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceHistoryParam;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceHistoryContract {

    interface Model extends IModel {
        Observable<BaseJson<List<InvoiveHistoryInfo>>> invoiceHistoryList(InvoiceHistoryParam param);
    }

    interface View extends IView {
        void getInvoiceHistoryListSuccess(List<InvoiveHistoryInfo> list);

        void getInvoiceHistoryListFail(String message);
    }


}
