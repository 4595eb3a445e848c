/*
 * Declares an MVP pair for invoice history details whose Model and View add no methods beyond
 * IModel and IView.
 */
package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InvoiceHistoryDetailsContract {

    interface Model extends IModel {

    }

    interface View extends IView {


    }


}
