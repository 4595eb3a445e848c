package com.tordevia.zibotravel.di.component;

import com.tordevia.zibotravel.mvp.ui.activity.usercenter.invoice.InvoiceHistoryDetailsActivity;

/**
 * Injection entry point for InvoiceHistoryDetailsActivity; inject sets the screen's presenter.
 */
public interface InvoiceHistoryDetailsComponent {
    void inject(InvoiceHistoryDetailsActivity activity);
}
