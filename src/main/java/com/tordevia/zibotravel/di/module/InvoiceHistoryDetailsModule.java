package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceHistoryDetailsContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceHistoryDetailsModel;

/**
 * 开票历史详情 Module
 *
 */
public class InvoiceHistoryDetailsModule {

    /**
     * 开票历史详情 View
     */
    private InvoiceHistoryDetailsContract.View view;


    /**
     * 开票历史详情 Module
     * 构造函数 View 初始化
     * @param view View
     */
    public InvoiceHistoryDetailsModule(InvoiceHistoryDetailsContract.View view) {
        // No null check here; a null view surfaces as NullPointerException when the view factory's
        // get() runs.
        this.view = view;
    }

    /**
     * 开票历史详情 View 注入
     * @return 开票历史详情 View
     */
    InvoiceHistoryDetailsContract.View provideInvoiceHistoryDetailsView() {
        return this.view;
    }

    /**
     * 开票历史详情 Model 注入
     * @param model 开票历史详情 Model
     * @return 开票历史详情 Model
     */
    InvoiceHistoryDetailsContract.Model provideInvoiceHistoryDetailsModel(InvoiceHistoryDetailsModel model) {
        // Returns the injected model as is, so the contract type resolves to the concrete
        // InvoiceHistoryDetailsModel.
        return model;
    }
}
