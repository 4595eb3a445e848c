package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryModel;

/**
 * 开票历史列表 Module
 *
 */
public class InvoiceHistoryModule {

    /**
     * 开票历史列表 View
     */
    private InvoiceHistoryContract.View view;


    /**
     * 开票历史列表 Module
     * 构造函数 View 初始化
     * @param view View
     */
    public InvoiceHistoryModule(InvoiceHistoryContract.View view) {
        // A null view is kept without complaint and only fails when the view factory checks it on
        // get().
        this.view = view;
    }

    /**
     * 开票历史列表 View 注入
     * @return 开票历史列表 View
     */
    InvoiceHistoryContract.View provideInvoiceHistoryView() {
        return this.view;
    }

    /**
     * 开票历史列表 Model 注入
     * @param model 开票历史列表 Model
     * @return 开票历史列表 Model
     */
    InvoiceHistoryContract.Model provideInvoiceHistoryModel(InvoiceHistoryModel model) {
        // Returns the model unchanged, so the contract type resolves to the concrete
        // InvoiceHistoryModel.
        return model;
    }
}
