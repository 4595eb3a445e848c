package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceActivityContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceActivityModel;

/**
 * 开票列表 Module
 *
 */
public class InvoiceActivityModule {

    /**
     * 开票列表 View
     */
    private InvoiceActivityContract.View view;


    /**
     * 开票列表 Module
     * 构造函数 View 初始化
     * @param view View
     */
    public InvoiceActivityModule(InvoiceActivityContract.View view) {
        // A null view is stored without a check; the view factory then throws NullPointerException
        // on get().
        this.view = view;
    }

    /**
     * 开票列表 View 注入
     * @return 开票列表 View
     */
    InvoiceActivityContract.View provideInvoiceActivityView() {
        return this.view;
    }

    /**
     * 开票列表 Model 注入
     * @param model 开票列表 Model
     * @return 开票列表 Model
     */
    InvoiceActivityContract.Model provideInvoiceActivityModel(InvoiceActivityModel model) {
        // Returns the model unchanged, so a request for the contract type receives the concrete
        // InvoiceActivityModel.
        return model;
    }
}
