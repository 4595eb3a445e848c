package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceListActivity;

/**
 * Injection entry point for InvoiceListActivity; inject sets the screen's presenter.
 */
public interface InvoiceListComponent {
    void inject(InvoiceListActivity activity);
}
