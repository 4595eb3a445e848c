package com.tordevia.zibotravel.mvp.contract.invoice;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

/**
 * Neither interface declares anything of its own; they only fix the model and view types.
 */
public interface InvoiceHistoryDetailsContract {

    interface Model extends a_2 {

    }

    interface View extends c {


    }


}
