/*
 * Carries the InvoiceListContract.View passed at construction and hands it, plus an
 * InvoiceListModel typed as the contract's Model, to the matching factories.
 */
package com.tordevia.zibotravel.di.module;

import com.tordevia.zibotravel.mvp.contract.invoice.InvoiceListContract;
import com.tordevia.zibotravel.mvp.model.invoice.InvoiceListModel;

public class InvoiceListModule {
    private InvoiceListContract.View view;
    public InvoiceListModule(InvoiceListContract.View view){
        this.view=view;
    }

    InvoiceListContract.View provideInvoiceListView () {
        return view;
    }

    InvoiceListContract.Model provideInvoiceListModel(InvoiceListModel model) {
        return model;
    }
}
