package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceDetailsContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceDetailsModel;

/**
 * 开票明细 Module
 *
 */
public class InvoiceDetailsModule {

    /**
     * 开票明细 View
     */
    private InvoiceDetailsContract.View view;


    /**
     * 开票明细 Module
     * 构造函数 View 初始化
     * @param view View
     */
    public InvoiceDetailsModule(InvoiceDetailsContract.View view) {
        // A null view is accepted here and only fails later, when the view factory calls get().
        this.view = view;
    }

    /**
     * 开票明细 View 注入
     * @return 开票明细 View
     */
    InvoiceDetailsContract.View provideInvoiceDetailsView() {
        return this.view;
    }

    /**
     * 开票明细 Model 注入
     * @param model 开票明细 Model
     * @return 开票明细 Model
     */
    InvoiceDetailsContract.Model provideInvoiceDetailsModel(InvoiceDetailsModel model) {
        // Returns the model unchanged, binding the concrete InvoiceDetailsModel to the contract
        // type.
        return model;
    }
}
