/*
 * Declares the MVP pair for submitting an invoice application: the Model sends an
 * InvoiceApplyParam and returns an untyped BaseJson Observable, so the View's success callback
 * carries no data.
 */
package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.zibotravel.mvp.bean.pojo.BaseJson;
import com.tordevia.zibotravel.mvp.bean.pojo.request.invoice.InvoiceApplyParam;

import io.reactivex.Observable;

public interface InvoiceDetailsContract {

    interface Model extends IModel {
        Observable<BaseJson> applyInvoice(InvoiceApplyParam param);
    }

    interface View extends IView {
        void applyInvoiceSuccess();
        void applyInvoiceFail(String message);
    }


}
